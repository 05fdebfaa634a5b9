package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.activity.BankTransferDetails;
import com.renmedor.rapidwallet.activity.MoneyTransferActivity;
import com.renmedor.rapidwallet.activity.MoneyTransferReport;
import com.renmedor.rapidwallet.activity.UpiTransactionDetails;
import com.renmedor.rapidwallet.activity.UpiTransferActivity;
import com.renmedor.rapidwallet.activity.UpiTransferHistory;
import com.renmedor.rapidwallet.activity.VerifyMpinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** UPI and bank transfers, their histories and details. */
public class TransferTest extends AppTest {
    private static void confirmWithMpin(Activity form, String mpin) {
        VerifyMpinActivity verify = next(form, VerifyMpinActivity.class);
        type(verify, R.id.mPinView, mpin);
        tap(verify, R.id.btn_confirm);
    }

    private static void clickRow(Activity screen, int listId) {
        rowText(screen, listId, 0, R.id.txtAmt);
        ((RecyclerView) screen.findViewById(listId)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.li1).performClick();
    }

    private static void assertSuccessShownAndShared(Activity detail) {
        assertEquals("success", text(detail, R.id.trans_status));
        assertEquals(ContextCompat.getColor(detail, R.color.diff_green),
                ((TextView) detail.findViewById(R.id.trans_status)).getCurrentTextColor());
        tap(detail, R.id.shareBtn);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString()
                .startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    @Test
    public void upiTransferIsPaidListedAndDetailed() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        UpiTransferActivity form = open(UpiTransferActivity.class);
        waitUntil(() -> text(form, R.id.rapidBal).equals("₹ 50000"));
        type(form, R.id.upi_id, "shop.owner@okaxis");
        type(form, R.id.amount_edtx, "500");
        tap(form, R.id.btn_transfer);
        confirmWithMpin(form, "123456");
        waitUntil(() -> sweetText().equals("You have successfully transfer your amount ₹ 500"));
        UpiTransferActivity again = open(UpiTransferActivity.class);
        waitUntil(() -> text(again, R.id.rapidBal).equals("₹ 49500"));

        UpiTransferHistory history = open(UpiTransferHistory.class);
        waitUntil(() -> rows(history, R.id.rvList) == 1);
        assertEquals("₹ 500.0", text(history, R.id.totalAmt));
        assertEquals("shop.owner@okaxis", rowText(history, R.id.rvList, 0, R.id.txtUpi));
        clickRow(history, R.id.rvList);
        UpiTransactionDetails detail = next(history, UpiTransactionDetails.class);
        assertEquals("shop.owner@okaxis", text(detail, R.id.upi_id));
        assertSuccessShownAndShared(detail);
    }

    @Test
    public void upiFormRefusesBadIdLowAmountAndMoreThanBalance() {
        signedIn(ASHA, "654321", "Asha Singh");
        UpiTransferActivity form = open(UpiTransferActivity.class);
        waitUntil(() -> text(form, R.id.rapidBal).equals("₹ 3000"));
        type(form, R.id.upi_id, "a@bank");
        type(form, R.id.amount_edtx, "500");
        tap(form, R.id.btn_transfer);
        assertEquals("Invalid Id", text(form, R.id.txtError));
        type(form, R.id.upi_id, "asha.s@okhdfc");
        type(form, R.id.amount_edtx, "300");
        tap(form, R.id.btn_transfer);
        assertEquals("Amount should be more than 400", text(form, R.id.amountError));
        type(form, R.id.amount_edtx, "5000");
        tap(form, R.id.btn_transfer);
        assertEquals("Insufficient Amount Available !", text(form, R.id.amountError));
        assertNull(shadowOf(form).getNextStartedActivity());

        backend.stop();
        UpiTransferActivity offline = open(UpiTransferActivity.class);
        waitUntil(() -> !spinnerShowing());
        type(offline, R.id.upi_id, "asha.s@okhdfc");
        type(offline, R.id.amount_edtx, "500");
        tap(offline, R.id.btn_transfer);
        assertEquals("Insufficient Amount Available !", text(offline, R.id.amountError));
    }

    private static void transferFails(Intent transfer) {
        ShadowToast.reset();
        VerifyMpinActivity verify = open(VerifyMpinActivity.class, transfer);
        type(verify, R.id.mPinView, "123456");
        tap(verify, R.id.btn_confirm);
        waitUntil(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void transferWithABadAnswerOrNoneSaysSo() throws Exception {
        signedIn(RAVI, "123456", "Ravi Kumar");
        Intent upi = new Intent().putExtra("type", "upi").putExtra("upi", "shop.owner@okaxis").putExtra("amount", "500");
        Intent bank = new Intent().putExtra("type", "bank").putExtra("name", "Mohan Lal")
                .putExtra("ac", "5566778899").putExtra("ifsc", "ICIC0005566").putExtra("amount", "1200");
        useServerAnswering(200, "\"busy\"");
        transferFails(upi);
        transferFails(bank);
        backend.stop();
        useBackend();
        transferFails(upi);
        transferFails(bank);
    }

    @Test
    public void bankTransferIsPaidListedAndDetailed() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        MoneyTransferActivity form = open(MoneyTransferActivity.class);
        waitUntil(() -> text(form, R.id.rapidBal).equals("₹ 50000"));
        type(form, R.id.name, "Mohan Lal");
        type(form, R.id.ac_no, "12345");
        tap(form, R.id.btn_transfer);
        assertEquals("Please enter valid Account no", error(form, R.id.ac_no));
        assertNull(shadowOf(form).getNextStartedActivity());
        type(form, R.id.ac_no, "5566778899");
        type(form, R.id.ifsc_no, "ICIC0005566");
        type(form, R.id.amount_edtx, ".");
        tap(form, R.id.btn_transfer);
        assertEquals("Please enter Amount", error(form, R.id.amount_edtx));
        type(form, R.id.amount_edtx, "1200");
        tap(form, R.id.btn_transfer);
        confirmWithMpin(form, "123456");
        waitUntil(() -> sweetText().equals("You have successfully transfer your amount ₹ 1200"));

        MoneyTransferReport report = open(MoneyTransferReport.class);
        waitUntil(() -> rows(report, R.id.rvList) == 1);
        assertEquals("₹ 1200.0", text(report, R.id.totalAmt));
        assertEquals("Mohan Lal", rowText(report, R.id.rvList, 0, R.id.txtName));
        clickRow(report, R.id.rvList);
        BankTransferDetails detail = next(report, BankTransferDetails.class);
        assertEquals("5566778899", text(detail, R.id.upi_id));
        assertEquals("ICIC0005566", text(detail, R.id.ifsc));
        assertSuccessShownAndShared(detail);
        shareWithFullStorage(detail);
    }
}
