/*
 * Shows a finished UPI transfer from values passed in the starting Intent and lets the user share
 * a picture of it. init copies the extras "amount", "upi", "txn", "date" and "status" into
 * TextViews, and colours the status. The share button draws rl1 into a bitmap with screenShot,
 * stores it through MediaStore and passes its URI to a share chooser.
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
import androidx.cardview.widget.CardView;

import com.renmedor.rapidwallet.R;
import com.renmedor.rapidwallet.helper.HelperService;
import com.renmedor.rapidwallet.helper.MyPreferences;

public class UpiTransactionDetails extends AppCompatActivity {

    Toolbar toolbar;
    RelativeLayout rl1;
    CardView card;
    ImageView shareBtn;
    MyPreferences myPreferences;
    /**
     * All of these are set once in init and not changed afterwards.
     */
    TextView amt,upi_id,transc_no,trans_date,trans_from,trans_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upi_transaction_details);

        myPreferences = MyPreferences.getPreferences(this);
        init();
        toolbar.setTitle("Upi Transfer Detail");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_chevron_left_24);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The picture is taken when the button is tapped. By then rl1 has been laid out, so its
        // width and height are non-zero.
        shareBtn.setOnClickListener(view -> share(screenShot(rl1),UpiTransactionDetails.this));
    }

    public void init(){
        toolbar = findViewById(R.id.toolbar);
        rl1 = findViewById(R.id.rl1);
        card = findViewById(R.id.card);
        shareBtn = findViewById(R.id.shareBtn);
        amt = findViewById(R.id.amt);
        upi_id = findViewById(R.id.upi_id);
        transc_no = findViewById(R.id.transc_no);
        trans_date = findViewById(R.id.trans_date);
        trans_from = findViewById(R.id.trans_from);
        trans_status = findViewById(R.id.trans_status);

        // A missing amount extra shows as "₹ null" because of the concatenation. The other fields
        // show empty text, since TextView treats null as "".
        amt.setText("₹ " + getIntent().getStringExtra("amount"));
        upi_id.setText(getIntent().getStringExtra("upi"));
        transc_no.setText(getIntent().getStringExtra("txn"));
        trans_date.setText(getIntent().getStringExtra("date"));
        trans_from.setText(HelperService.appString + " (" +myPreferences.getUserName()+")");

        // The status extra must be present, because equals is called on it. Only the exact
        // lower-case "success" turns green. Any other value, such as "SUCCESS", shows red with the
        // same text.
        if(getIntent().getStringExtra("status").equals("success")){
            trans_status.setText(getIntent().getStringExtra("status"));
            trans_status.setTextColor(getResources().getColor(R.color.diff_green));
        }else{

            trans_status.setText(getIntent().getStringExtra("status"));
            trans_status.setTextColor(getResources().getColor(R.color.stop_red));
        }

    }

    private void share(Bitmap bitmap, Context context) {
        // Each share adds a new image to the device's media store. The method returns its content
        // URI as a string, or null when saving fails.
        String pathofBmp = MediaStore.Images.Media.insertImage(context.getContentResolver(),bitmap, "title", null);
        if (pathofBmp == null) {
            Toast.makeText(context, "Image could not be saved", Toast.LENGTH_LONG).show();
            return;
        }
        Uri uri = Uri.parse(pathofBmp);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Upi Transaction");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(Intent.createChooser(shareIntent, "Rapid wallet"));
    }


    private Bitmap screenShot(View view) {
        // Uses the view's current size. ARGB_8888 takes 4 bytes per pixel, so a 1080×1200 view
        // needs 5,184,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
