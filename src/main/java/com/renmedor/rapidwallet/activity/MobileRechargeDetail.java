/*
 * Shows the details of one transfer and lets the user share a picture of them. The amount, UPI id,
 * transaction number, date and status arrive as Intent extras. init binds the views and fills
 * them, using the stored user name for the "from" line. On the share button, screenShot draws the
 * card into a bitmap and share saves it to the device image store and opens a share chooser for
 * it.
 */
package com.renmedor.rapidwallet.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.HelperService;
import com.renmedor.rapidwallet.helper.MyPreferences;

public class MobileRechargeDetail extends AppCompatActivity {

    Toolbar toolbar;
    TextView amt, upi_id, transc_no, trans_date, trans_from,trans_status;
    ImageView shareBtn;
    MyPreferences myPreferences;
    CardView card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_recharge_details);
        // Preferences must be loaded before init(), because init builds the "from" text from the
        // stored user name.
        myPreferences = MyPreferences.getPreferences(this);
        init();
        toolbar.setTitle("Upi Transfer Detail");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        shareBtn.setOnClickListener(view -> {
            // The card is captured at click time, so the bitmap has the size and content the card
            // has on screen then.
            share(screenShot(card), this);

        });
    }

    public void init() {
        toolbar = findViewById(R.id.toolbar);
        card = findViewById(R.id.card);
        shareBtn = findViewById(R.id.shareBtn);
        amt = findViewById(R.id.amt);
        upi_id = findViewById(R.id.upi_id);
        transc_no = findViewById(R.id.transc_no);
        trans_date = findViewById(R.id.trans_date);
        trans_from = findViewById(R.id.trans_from);
        trans_status = findViewById(R.id.trans_status);


        amt.setText("\u20b9 " + getIntent().getStringExtra("amount"));
        upi_id.setText(getIntent().getStringExtra("upi"));
        transc_no.setText(getIntent().getStringExtra("txn"));
        trans_date.setText(getIntent().getStringExtra("date"));
        trans_from.setText(HelperService.appString + " (" + myPreferences.getUserName() + ")");
        // The comparison is case-sensitive: only the exact text "SUCCESS" is shown in green, and
        // every other status, including "success", is shown in red.
        if (getIntent().getStringExtra("status").equals("SUCCESS")) {
            trans_status.setText(getIntent().getStringExtra("status"));
            trans_status.setTextColor(getResources().getColor(R.color.diff_green));
        } else {
            trans_status.setText(getIntent().getStringExtra("status"));
            trans_status.setTextColor(getResources().getColor(R.color.stop_red));
        }
    }


    private void share(Bitmap bitmap, Context c) {
        // insertImage writes the bitmap into the shared image collection and returns its content
        // URI as a string, or null if the write fails; the null check stops the share in that
        // case.
        String url = MediaStore.Images.Media.insertImage(c.getContentResolver(), bitmap, "title", null);
        if (url == null) {
            Toast.makeText(c, "Image could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Upi Transaction");
        intent.putExtra(Intent.EXTRA_TEXT, "Upi Transaction Invoice");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        c.startActivity(Intent.createChooser(intent, "Rapid wallet"));
    }

    private Bitmap screenShot(View view) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw; ARGB_8888 uses 4 bytes per pixel, so a 1000 x 600 card needs 2,400,000 bytes.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

}
