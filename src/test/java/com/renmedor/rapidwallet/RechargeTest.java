/*
 * Runs mobile recharges against the backend and checks the rules around them. These are the
 * service fee shown while typing, one number per day, refused amounts, and how the form recovers
 * when the daily check fails. rechargeForm opens the form, waits for the balance and picks an
 * operator and circle; recharge then fills number and amount and submits. The first test follows
 * the recharge into the report list and its detail screen.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.renmedor.rapidwallet.activity.MobileRechargeActivity;
import com.renmedor.rapidwallet.activity.MobileRechargeDetail;
import com.renmedor.rapidwallet.activity.RechargeReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Mobile recharge, the recharge report and its detail. */
public class RechargeTest extends AppTest {
    private static MobileRechargeActivity rechargeForm(String balance) {
        MobileRechargeActivity form = open(MobileRechargeActivity.class);
        // The balance is passed in because each recharge lowers it: it is 5000 before the first
        // recharge of 199 and 4801 after it.
        waitUntil(() -> text(form, R.id.rapidBal).equals("₹ " + balance));
        choose(form, R.id.operatorTypeSpin, 1);
        choose(form, R.id.circleTypeSpin, 2);
        return form;
    }

    private static MobileRechargeActivity recharge(String balance, String mobile, String amount) {
        MobileRechargeActivity form = rechargeForm(balance);
        type(form, R.id.mobile, mobile);
        type(form, R.id.amount_edtx, amount);
        tap(form, R.id.btn_recharge);
        return form;
    }

    @Test
    public void rechargeOnceADayThenReportAndDetail() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        MobileRechargeActivity form = rechargeForm("5000");
        type(form, R.id.amount_edtx, "199");
        // The fee is shown as the amount is typed: 199 gives 19.9, with two spaces after the rupee
        // sign.
        assertEquals("Service Fee ₹  19.9", text(form, R.id.info_txt));
        type(form, R.id.mobile, "9811122233");
        tap(form, R.id.btn_recharge);
        waitUntil(() -> sweetText().contains("is successful"));
        assertEquals("Recharge of Rs 199 to 9811122233 is successful", sweetText());

        // A second number on the same day is refused even though 4801 still covers 100.
        recharge("4801", "9811122244", "100");
        waitUntil(() -> sweetText().equals("You can't recharge more than one mobile no in a day"));

        RechargeReportActivity report = open(RechargeReportActivity.class);
        // Only the successful recharge is listed, numbered 1 in the sq_no column; the refused one
        // leaves no row.
        waitUntil(() -> rows(report, R.id.rvList) == 1);
        assertEquals("1", rowText(report, R.id.rvList, 0, R.id.sq_no));
        assertEquals("9811122233", rowText(report, R.id.rvList, 0, R.id.mob));
        ((androidx.recyclerview.widget.RecyclerView) report.findViewById(R.id.rvList))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.li1).performClick();
        Intent detail = shadowOf(report).peekNextStartedActivity();
        assertEquals("199", detail.getStringExtra("amount"));
        MobileRechargeDetail shown = next(report, MobileRechargeDetail.class);
        assertEquals("9811122233", text(shown, R.id.upi_id));
        assertEquals("SUCCESS", text(shown, R.id.trans_status));
        shareWithFullStorage(shown);
    }

    @Test
    public void refusedRechargesLeaveNoSpinner() {
        signedIn(ASHA, "654321", "Asha Singh");
        recharge("1200", "9811122233", "5000");
        // 5000 exceeds the 1200 balance and is refused with a toast. 0 gets past that check and
        // draws a server reply instead, after which no progress dialog may remain.
        assertEquals("Insufficient Amount Captured", ShadowToast.getTextOfLatestToast());

        recharge("1200", "9811122233", "0");
        waitUntil(() -> sweetText().equals("Invalid recharge request"));
        assertFalse("a progress dialog is left showing", spinnerShowing());
    }

    /**
     * The recharge button becomes visible again when the failed request is handled, which is when
     * the toast and dialog are checked.
     */
    private static void dailyCheckFails(MobileRechargeActivity form) {
        ShadowToast.reset();
        tap(form, R.id.btn_recharge);
        waitUntil(() -> form.findViewById(R.id.btn_recharge).getVisibility() == View.VISIBLE);
        assertEquals("Server Error", ShadowToast.getTextOfLatestToast());
        assertFalse("a progress dialog is left showing", spinnerShowing());
    }

    @Test
    public void amountThatIsNoNumberAndFailedDailyCheckGiveTheFormBack() throws Exception {
        signedIn(RAVI, "123456", "Ravi Kumar");
        MobileRechargeActivity form = rechargeForm("5000");
        type(form, R.id.mobile, "9811122233");
        // A lone dot is not a number, so the fee shows 0.00 and submitting gives a field error
        // with no toast.
        type(form, R.id.amount_edtx, ".");
        assertEquals("Service Fee ₹  0.00", text(form, R.id.info_txt));
        tap(form, R.id.btn_recharge);
        assertEquals("Please enter amount", error(form, R.id.amount_edtx));
        assertNull(ShadowToast.getTextOfLatestToast());

        type(form, R.id.amount_edtx, "199");
        // The daily check fails three ways: a 200 reply holding only a JSON string, a 500 reply,
        // and no server at all once the backend stops. Each failure must toast Server Error and
        // give the form back.
        useServerAnswering(200, "\"busy\"");
        dailyCheckFails(form);
        useServerAnswering(500, "\"busy\"");
        dailyCheckFails(form);
        backend.stop();
        useBackend();
        dailyCheckFails(form);
    }
}
