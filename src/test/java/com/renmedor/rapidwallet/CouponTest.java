/*
 * Drives the coupon screens against the backend: buying coupons and seeing them in the history and
 * detail lists, a purchase above the balance, and a purchase whose call fails.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.activity.CouponDetails;
import com.renmedor.rapidwallet.activity.CreateCoupon;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Coupons. */
public class CouponTest extends AppTest {
    /** Opens the coupon form once it shows this balance. */
    private static CreateCoupon couponForm(String balance) {
        // Waiting for the balance ensures the form holds the loaded amount before any button is
        // tapped.
        CreateCoupon form = open(CreateCoupon.class);
        waitUntil(() -> text(form, R.id.rapidBal).equals("₹ " + balance));
        return form;
    }

    @Test
    public void createTwoCouponsThenHistoryAndList() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        CreateCoupon form = couponForm("50000");
        tap(form, R.id.increase);
        tap(form, R.id.increase);
        tap(form, R.id.txt100);
        // Two coupons at 5000 each give the total of 2 × 5000 = 10000.0.
        assertEquals("2", text(form, R.id.cNo));
        assertEquals("10000.0", text(form, R.id.tAmount));
        tap(form, R.id.btn_transfer);
        waitUntil(() -> sweetText().equals("2 coupon(s) created successfully"));
        CreateCoupon again = open(CreateCoupon.class);
        // The reopened form shows 50000 − 10000 = 40000.
        waitUntil(() -> text(again, R.id.rapidBal).equals("₹ 40000"));

        tap(again, R.id.payment_list);
        // The purchase appears as one history row for the whole 10000.
        waitUntil(() -> rows(again, R.id.couponRev) == 1);
        assertEquals("₹ 10000", rowText(again, R.id.couponRev, 0, R.id.amount));
        ((RecyclerView) again.findViewById(R.id.couponRev)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.img).performClick();
        CouponDetails coupons = next(again, CouponDetails.class);
        // The detail list shows each of the two coupons as its own row.
        waitUntil(() -> rows(coupons, R.id.notificationRev) == 2);
        assertEquals("Active", rowText(coupons, R.id.notificationRev, 1, R.id.opr));
        assertEquals("₹ 5000", rowText(coupons, R.id.notificationRev, 0, R.id.payment));
    }

    @Test
    public void totalAboveBalanceIsRefused() {
        signedIn(ASHA, "654321", "Asha Singh");
        // One coupon of 5000 is more than this user's 3000, and the error is set at once, without
        // waiting for the server.
        CreateCoupon form = couponForm("3000");
        tap(form, R.id.increase);
        tap(form, R.id.txt100);
        tap(form, R.id.btn_transfer);
        assertEquals("Insufficient Available Balance", text(form, R.id.amountError));
    }

    @Test
    public void purchaseThatGetsNoAnswerCanBeTriedAgain() {
        signedIn(RAVI, "123456", "Ravi Kumar");
        CreateCoupon form = couponForm("50000");
        tap(form, R.id.increase);
        tap(form, R.id.txt100);
        // Stopping the backend makes the purchase call fail; the button must be clickable again
        // afterwards.
        backend.stop();
        tap(form, R.id.btn_transfer);
        waitUntil(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.findViewById(R.id.btn_transfer).isClickable());
    }
}
