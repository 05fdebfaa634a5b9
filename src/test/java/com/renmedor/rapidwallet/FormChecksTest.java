/*
 * Drives the DTH, electricity bill and point transfer screens through their form checks. Each step
 * fills one more input and taps submit again, so the assertions also fix the order in which each
 * screen checks its inputs. That order is the id field, then the amount, then the dropdown, or
 * phone then amount for point transfer.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.renmedor.rapidwallet.activity.DthRechargeActivity;
import com.renmedor.rapidwallet.activity.ElectricityRecharge;
import com.renmedor.rapidwallet.activity.MobilePlanViewActivity;
import com.renmedor.rapidwallet.activity.PointTransferActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** DTH, electricity bill and point transfer forms: their checks in order. */
public class FormChecksTest extends AppTest {
    @Test
    public void dthChecksCustomerAmountOperatorAndShowsBalanceAndPlans() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        DthRechargeActivity dth = open(DthRechargeActivity.class);
        // The form is used only once the balance label shows the loaded amount, so the
        // asynchronous balance fetch cannot race the checks below.
        waitUntil(() -> text(dth, R.id.rapidBal).equals("₹ 5000"));
        tap(dth, R.id.btn_pay);
        assertEquals("Please enter customer id", error(dth, R.id.edtx_cus));
        type(dth, R.id.edtx_cus, "3012345678");
        tap(dth, R.id.btn_pay);
        assertEquals("Please enter Amount", error(dth, R.id.amount_edtx));
        type(dth, R.id.amount_edtx, "350");
        tap(dth, R.id.btn_pay);
        // With both text fields filled, the remaining check is the dropdown choice, and it is
        // reported as a toast rather than as a field error.
        assertEquals("Please select from dropdown", ShadowToast.getTextOfLatestToast());
        tap(dth, R.id.planBtn);
        // Robolectric only records the started intent and does not launch it, so the plan screen
        // is opened by hand with the same type extra.
        assertEquals("DTH", shadowOf(dth).getNextStartedActivity().getStringExtra("type"));
        open(MobilePlanViewActivity.class, new android.content.Intent().putExtra("type", "DTH"));
    }

    @Test
    public void electricityChecksConsumerAmountBoard() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        ElectricityRecharge bill = open(ElectricityRecharge.class);
        waitUntil(() -> text(bill, R.id.rapidBal).equals("₹ 5000"));
        tap(bill, R.id.btn_pay);
        assertEquals("Please enter consumer number", error(bill, R.id.edtx_cId));
        type(bill, R.id.edtx_cId, "100200300");
        tap(bill, R.id.btn_pay);
        assertEquals("Please enter Amount", error(bill, R.id.amount_edtx));
        type(bill, R.id.amount_edtx, "1340");
        tap(bill, R.id.btn_pay);
        assertEquals("Please select from dropdown", ShadowToast.getTextOfLatestToast());
        choose(bill, R.id.dthSpin, 2);
        // Resetting clears earlier toasts, so the null check sees only what the last tap raised;
        // with all three inputs set, paying must raise none.
        ShadowToast.reset();
        tap(bill, R.id.btn_pay);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pointTransferChecksAndTabs() {
        PointTransferActivity points = open(PointTransferActivity.class);
        tap(points, R.id.btn_transfer);
        assertEquals("Please enter Phone", error(points, R.id.upi_id));
        type(points, R.id.upi_id, ASHA);
        tap(points, R.id.btn_transfer);
        assertEquals("Please enter Amount", error(points, R.id.amount_edtx));
        // The payment list tab hides li1 and shows li2, and make_payment switches the two views
        // back.
        tap(points, R.id.payment_list);
        assertEquals(View.GONE, points.findViewById(R.id.li1).getVisibility());
        assertEquals(View.VISIBLE, points.findViewById(R.id.li2).getVisibility());
        tap(points, R.id.make_payment);
        assertEquals(View.VISIBLE, points.findViewById(R.id.li1).getVisibility());
    }
}
