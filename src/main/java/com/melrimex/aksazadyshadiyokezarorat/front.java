/*
 * Entry screen whose button opens PDFActivity on the asset "ek.pdf", passing the name under the
 * "pdfName" extra that PDFActivity reads. Any options item, Up included, closes the screen.
 */
package com.melrimex.aksazadyshadiyokezarorat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class front extends AppCompatActivity {

    Button btn2;
    String sendPDF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

         // The extra key must match the one PDFActivity reads. The value must name a bundled
         // asset, because PDFActivity opens it with fromAsset.
         findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         sendPDF = "ek.pdf";
                                         Intent intent = new Intent(front.this, PDFActivity.class);
                                         intent.putExtra("pdfName", sendPDF);
                                         startActivity(intent);
                                     }
                                 });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including Up, closes this screen.
        finish();
        return super.onOptionsItemSelected(item);
    }


}
