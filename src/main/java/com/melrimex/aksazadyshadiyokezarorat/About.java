/*
 * Builds an about screen with the materialabout library's builder, covering profile, app info,
 * actions and contact links, then places the built view in a full-size LinearLayout. The layout is
 * shifted up by a negative top margin and becomes the activity's content.
 */
package com.melrimex.aksazadyshadiyokezarorat;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.vansuita.materialabout.builder.AboutBuilder;
import com.vansuita.materialabout.views.AboutView;

public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // build() must come last in the chain. The links go into a grid of four columns and the
        // actions into a grid of two.
        AboutView view = AboutBuilder.with(this)
                .setPhoto(R.drawable.zubair)
                .setCover(R.drawable.cover)
                .setName("Sample Author")
                .setSubTitle("Software Engineer")
                .setBrief("Software Engineer Flutter & Android Developer")
                .setAppIcon(R.drawable.logo)
                .setAppName("Sample Developer")
                .addFiveStarsAction()
                .setVersionNameAsAppSubTitle()
                .addShareAction("Sample Developer")
                .setWrapScrollView(true)
                .setLinksAnimated(true)
                .setShowAsCard(false)
                .setDividerDashGap(13)
                .setLinksColumnsCount(4)
                .addUpdateAction()
                .setActionsColumnsCount(2)
                .addMoreFromMeAction("Sample Developers")
                .addGitHubLink("sample-author")
                .addBitbucketLink("sample-author")
                .addEmailLink("sample.author")
                .addWebsiteLink("https://sample-author.example/")
                .addFacebookLink("sampleauthor")
                .addTwitterLink("sampleauthor")
                .addInstagramLink("sample_author")
                .addGooglePlusLink("")
                .addLinkedInLink("sample-author")
                .addWhatsappLink("Sample Author","+15550100000")
                .addSkypeLink("live:.cid.0000000000000000")
                .build();


        LinearLayout ll = new LinearLayout(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        // Converts 50 dp to pixels for this screen's density. For example, at density 2.0 this
        // gives 100 px, so the top margin set below becomes -100.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

        // Pull the content up by 50dp
        lp.setMargins(0,-(int)px,0,0);
        ll.setLayoutParams(lp);
        ll.addView(view);

        // Clears both the holder's content padding and its own padding, so no inset is added
        // around the built content inside the shifted layout.
        view.getHolder().setContentPadding(0, 0, 0, 0);
        view.getHolder().setPadding(0, 0, 0, 0);

        setTitle("About");
        // Needs a theme that provides an action bar, since getSupportActionBar() returns null
        // without one and this call would then throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs only after the view, margins and padding are fully set up, so the finished layout
        // is installed in one step.
        setContentView(ll);


    }
}
