// Replacement for the about library's card view.
package com.vansuita.materialabout.views;

import android.content.Context;
import android.support.v7.widget.CardView;

public class AboutView extends CardView {

    public AboutView(Context context) { super(context); }
    public CardView getHolder() { return this; }
}
