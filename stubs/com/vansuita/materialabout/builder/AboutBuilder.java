// Replacement for the about library's builder: a card of images, texts, links and actions.
package com.vansuita.materialabout.builder;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.vansuita.materialabout.views.AboutView;

public class AboutBuilder {
    private final Context context;
    private final AboutView card;
    private final LinearLayout content;
    private final GridLayout links, actions;
    private int dividerDashGap;
    private ViewGroup parent;

    private AboutBuilder(Context context) {
        this.context = context;
        parent = card = new AboutView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        links = new GridLayout(context);
        actions = new GridLayout(context);
    }

    public static AboutBuilder with(Context context) { return new AboutBuilder(context); }

    public AboutBuilder setPhoto(int photo) { return show(null, photo); }
    public AboutBuilder setCover(int cover) { return show(null, cover); }
    public AboutBuilder setAppIcon(int appIcon) { return show(null, appIcon); }
    public AboutBuilder setName(String name) { return show(name, 0); }
    public AboutBuilder setSubTitle(String subTitle) { return show(subTitle, 0); }
    public AboutBuilder setBrief(String brief) { return show(brief, 0); }
    public AboutBuilder setAppName(String appName) { return show(appName, 0); }
    public AboutBuilder setWrapScrollView(boolean wrap) { parent = wrap ? new ScrollView(context) : card; return this; }
    public AboutBuilder setDividerDashGap(int gap) { dividerDashGap = gap; return this; }
    public AboutBuilder setLinksColumnsCount(int count) { links.setColumnCount(count); return this; }
    public AboutBuilder setActionsColumnsCount(int count) { actions.setColumnCount(count); return this; }

    public AboutBuilder setVersionNameAsAppSubTitle() {
        try {
            return show(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public AboutBuilder setShowAsCard(boolean showAsCard) {
        if (!showAsCard) {
            card.setCardElevation(0);
            card.setRadius(0);
        }
        return this;
    }

    public AboutBuilder setLinksAnimated(boolean animated) {
        if (animated) {
            links.setAlpha(0);
            links.animate().alpha(1);
        }
        return this;
    }

    public AboutBuilder addGitHubLink(String user) { return link("GitHub", "https://github.com/" + user); }
    public AboutBuilder addBitbucketLink(String user) { return link("Bitbucket", "https://bitbucket.org/" + user); }
    public AboutBuilder addWebsiteLink(String url) { return link("Website", url); }
    public AboutBuilder addFacebookLink(String user) { return link("Facebook", "https://www.facebook.com/" + user); }
    public AboutBuilder addTwitterLink(String user) { return link("Twitter", "https://twitter.com/" + user); }
    public AboutBuilder addInstagramLink(String user) { return link("Instagram", "https://www.instagram.com/" + user); }
    public AboutBuilder addGooglePlusLink(String user) { return link("Google+", "https://plus.google.com/" + user); }
    public AboutBuilder addLinkedInLink(String user) { return link("LinkedIn", "https://www.linkedin.com/in/" + user); }
    public AboutBuilder addSkypeLink(String id) { return link("Skype", "skype:" + id + "?chat"); }
    public AboutBuilder addWhatsappLink(String name, String phone) { return link("WhatsApp", "https://wa.me/" + phone.replaceAll("\\D", "")); }
    public AboutBuilder addEmailLink(String email) { return add(links, "Email", new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))); }
    public AboutBuilder addFiveStarsAction() { return add(actions, "Rate", view(market())); }
    public AboutBuilder addUpdateAction() { return add(actions, "Update", view(market())); }
    public AboutBuilder addMoreFromMeAction(String name) { return add(actions, "More apps", view("market://search?q=pub:" + name)); }

    public AboutBuilder addShareAction(String title) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, title + " " + market());
        return add(actions, "Share", Intent.createChooser(send, title));
    }

    public AboutView build() {
        divider();
        content.addView(links);
        divider();
        content.addView(actions);
        parent.addView(content);
        if (parent != card) card.addView(parent);
        return card;
    }

    /**
     * Appends one TextView per call, with any image as its top drawable, so items appear in call
     * order, unlike the library, which puts each into its own place in a fixed card layout.
     */
    private AboutBuilder show(String text, int image) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        content.addView(view);
        return this;
    }

    private void divider() {
        GradientDrawable line = new GradientDrawable();
        line.setShape(GradientDrawable.LINE);
        line.setStroke(2, Color.GRAY, dividerDashGap, dividerDashGap);
        View divider = new View(context);
        divider.setBackground(line);
        content.addView(divider, LinearLayout.LayoutParams.MATCH_PARENT, 16);
    }

    private String market() { return "market://details?id=" + context.getPackageName(); }
    private Intent view(String address) { return new Intent(Intent.ACTION_VIEW, Uri.parse(address)); }
    private AboutBuilder link(String label, String address) { return add(links, label, view(address)); }

    private AboutBuilder add(GridLayout grid, String label, Intent intent) {
        Button item = new Button(context);
        item.setText(label);
        item.setOnClickListener(v -> context.startActivity(intent));
        grid.addView(item);
        return this;
    }
}
