/*
 * Shows a money-transfer receipt built from the launching Intent's extras and lets the user share
 * it as an image. init copies the extras "name", "amount", "upi", "ifsc", "txn", "date" and
 * "status" into the card's TextViews. Tapping the share button draws the card layout into a bitmap
 * with screenShot, and share saves that bitmap to MediaStore and opens a send chooser for it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.HelperService;
import com.renmedor.rapidwallet.helper.MyPreferences;

public class BankTransferDetails extends AppCompatActivity {
    MyPreferences myPreferences;
    Toolbar toolbar;
    RelativeLayout card;
    /**
     * Tapping this captures the card view, not the whole screen.
     */
    ImageView shareBtn;

    TextView name, upi_id, ifsc, amt, transc_no, trans_date, trans_status, trans_from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_transfer_details);
        myPreferences = MyPreferences.getPreferences(this);
        init();
        toolbar.setTitle("Money Transfer Detail");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        shareBtn.setOnClickListener(v -> {
            share(screenShot(card), BankTransferDetails.this);
        });
    }

    public void init() {
        toolbar = findViewById(R.id.toolbar);
        shareBtn = findViewById(R.id.shareBtn);
        card = findViewById(R.id.rl1);
        amt = findViewById(R.id.amt);
        name = findViewById(R.id.name);
        upi_id = findViewById(R.id.upi_id);
        ifsc = findViewById(R.id.ifsc);
        transc_no = findViewById(R.id.transc_no);
        trans_date = findViewById(R.id.trans_date);
        trans_from = findViewById(R.id.trans_from);
        trans_status = findViewById(R.id.trans_status);

        name.setText(getIntent().getStringExtra("name"));
        // Prefixes the amount with the rupee sign, so an extra of "250" shows as "₹ 250".
        amt.setText("\u20b9 " + getIntent().getStringExtra("amount"));
        upi_id.setText(getIntent().getStringExtra("upi"));
        ifsc.setText(getIntent().getStringExtra("ifsc"));
        transc_no.setText(getIntent().getStringExtra("txn"));
        trans_date.setText(getIntent().getStringExtra("date"));
        // Shows the app name followed by the stored username in parentheses, e.g. the name and
        // then "(user)".
        trans_from.setText(HelperService.appString + " (" + myPreferences.getUserName() + ")");

        // Case-sensitive match: only the exact text "success" turns green. "SUCCESS" or any other
        // status is shown in red, with the text unchanged.
        if (getIntent().getStringExtra("status").equals("success")) {
            trans_status.setText(getIntent().getStringExtra("status"));
            trans_status.setTextColor(getResources().getColor(R.color.diff_green));
        } else {
            trans_status.setText(getIntent().getStringExtra("status"));
            trans_status.setTextColor(getResources().getColor(R.color.stop_red));
        }
    }

    private void share(Bitmap bitmap, Context context) {
        // Saves the bitmap to the shared image store and returns its content URI as a string.
        String bitmapPath = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "title", null);
        // insertImage returns null when saving fails; then nothing is shared.
        if (bitmapPath == null) {
            Toast.makeText(context, "Image could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri = Uri.parse(bitmapPath);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Bank Transfer Transaction");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Bank Transfer");
        // The image is passed as a content URI in EXTRA_STREAM, alongside a fixed subject and
        // text.
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(shareIntent, "Rapid Wallet"));
    }

    /**
     * Renders the view at its current laid-out width and height into an ARGB_8888 bitmap. It runs
     * from a click, after layout, so the size is not zero.
     */
    private Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
