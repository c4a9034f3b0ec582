/*
 * Shows a PDF asset named by the "pdfName" intent extra and reopens it at the page saved for that
 * file in shared preferences. On back press it saves the current page. Two interstitial ads are
 * used: one is loaded in onCreate and offered on back press. The other is recreated by prepareAd
 * on every resume and offered by a handler runnable every ten minutes until onPause or back press
 * removes it. A banner ad is also loaded into the layout.
 */
package com.melrimex.aksazadyshadiyokezarorat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PDFActivity extends AppCompatActivity {
    /**
     * Loaded once in onCreate and offered only when the user presses back.
     */
    private InterstitialAd interstitialAd;
    private PDFView pdfView;
    private String gotPDF;
    private SharedPreferences sharedpreferences;
    /**
     * Replaced on each resume by prepareAd and shown only by the timer runnable r.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    Handler handler;
    /**
     * Rebuilt in every onResume, posted on handler, and removed in onPause and onBackPressed.
     */
    Runnable r;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        interstitialAd = new InterstitialAd(this);
        interstitialAd= new InterstitialAd(this);
        // set the ad unit ID
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load ads into Interstitial Ads
        interstitialAd.loadAd(new AdRequest.Builder().build());

        handler = new Handler();



        pdfView = findViewById(R.id.pdfView);
        sharedpreferences = getSharedPreferences(gotPDF + "book", Context.MODE_PRIVATE);
        Bundle extras = getIntent().getExtras();
        // Both the preferences file and the page key derive from this name. For "ek.pdf" the file
        // is "ek.pdfbook" and the key is "ek.pdfkey", so each PDF keeps its own page. The
        // launching intent must carry extras, or this line throws.
        gotPDF = extras.getString("pdfName");
        sharedpreferences = getSharedPreferences(gotPDF + "book", Context.MODE_PRIVATE);
        // Reopen at the last saved page, if any
        if (sharedpreferences.contains(gotPDF + "key")) {


                // Reads the value onBackPressed stored from getCurrentPage() and passes it as
                // defaultPage, so the document opens where it was left.
                int afterPage = sharedpreferences.getInt(gotPDF + "key", 0);
            pdfView.fromAsset(gotPDF)
                    .password("<PDF_PASSWORD>")
                    .defaultPage(afterPage)
                    .load();
        } else {
                pdfView.fromAsset(gotPDF)
                        .password("<PDF_PASSWORD>")
                        .load();

        }

        mAdView = findViewById(R.id.adView47);
        mAdView.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onBackPressed() {
        // The page is saved on every back press, before any ad decision; apply() writes it in the
        // background.
        Toast.makeText(PDFActivity.this, "current Page " + pdfView.getCurrentPage(), Toast.LENGTH_LONG).show();
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(gotPDF + "key", pdfView.getCurrentPage());
        editor.apply();
        // Stops the ten-minute timer so no timed ad appears while leaving.
        handler.removeCallbacksAndMessages(r);
        handler.removeCallbacks(r);

        // When the ad shows, the listener finishes on close.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            // onAdClosed finishes the activity, so leaving completes only once the user dismisses
            // the ad.
            interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        finish();
                    }
            });
            return;
        }
        else {
            super.onBackPressed();
        }
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Must run before r is posted, because r reads mInterstitialAd. Each resume starts a fresh
        // ad load.
        prepareAd();
        // Try to show an interstitial every 10 minutes
        r = new Runnable() {
            @Override
            public void run() {

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", " Interstitial not loaded");
                }
                // Reposts itself, so the ad check repeats every 600000 ms until callbacks are
                // removed on pause.
                handler.postDelayed(this,10*60*1000);
            }
        };
        // The first check fires 600000 ms after resuming. The count restarts on each resume
        // because onPause removed the earlier post.
        handler.postDelayed(r,10*60*1000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing r also ends its self-reposting chain while the activity is not in the
        // foreground.
        handler.removeCallbacks(r);
    }

    /**
     * Each call discards the previous interstitial and starts loading a new one. isLoaded() stays
     * false until that load finishes.
     */
    public void prepareAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }
}
