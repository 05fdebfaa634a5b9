/*
 * Checks the report screens against backend data, with RAVI signed in before each test. Rows come
 * from the backend's existing records. In the first test a bank transfer and a recharge are also
 * posted through the API client. showTab taps a tab on the all-reports screen and waits for the
 * expected row count and first-row text. Other tests cover the point transfer report, searching
 * redeem centres, raising a support ticket, and the wallet tiles that open report screens.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.renmedor.rapidwallet.activity.AllReportsActivity;
import com.renmedor.rapidwallet.activity.MoneyTransferReport;
import com.renmedor.rapidwallet.activity.PointTransferReport;
import com.renmedor.rapidwallet.activity.RechargeReportActivity;
import com.renmedor.rapidwallet.activity.RedeemCenterActivity;
import com.renmedor.rapidwallet.activity.SupportActivity;
import com.renmedor.rapidwallet.activity.WalletActivity;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;

import org.junit.Before;
import org.junit.Test;

/** Point transfer report, all reports, redeem centres, support and wallet. */
public class ReportsTest extends AppTest {
    @Before
    public void signIn() {
        signedIn(RAVI, "123456", "Ravi Kumar");
    }

    /**
     * The first-row text is waited on too, because the row count alone can already match while the
     * previous tab's rows are still shown.
     */
    private static void showTab(AllReportsActivity reports, int tab, int rows, int viewId, String first) {
        tap(reports, tab);
        waitUntil(() -> rows(reports, R.id.rvList) == rows && rowText(reports, R.id.rvList, 0, viewId).equals(first));
    }

    @Test
    public void eachReportTabShowsTheUsersOwnRows() throws Exception {
        APIInterface api = APIClient.getClient().create(APIInterface.class);
        // The calls run synchronously with execute, so both records exist before the reports
        // screen loads; its first tab then holds just the new transfer.
        api.bankTransfer(RAVI, "Mohan Lal", "5566778899", "ICIC0005566", "1200").execute();
        api.mobileRecharge(RAVI, "9811122233", "1", "167", "199").execute();
        AllReportsActivity reports = open(AllReportsActivity.class);
        waitUntil(() -> rows(reports, R.id.rvList) == 1);
        assertEquals("5566778899", rowText(reports, R.id.rvList, 0, R.id.mob));
        showTab(reports, R.id.transfer_point, 2, R.id.mob, "9000000001");
        showTab(reports, R.id.used_point, 1, R.id.mob, "VEND101");
        showTab(reports, R.id.mobile_recharge, 1, R.id.mob, "9811122233");
        showTab(reports, R.id.redeem_rec, 1, R.id.opr, "SBIN0001234");
        showTab(reports, R.id.elec_recharge, 1, R.id.mob, "CUST4411");
        // The bank tab shows the 1200 transfer posted above, formatted with the rupee sign.
        showTab(reports, R.id.xrc_to_bank, 1, R.id.payment, "₹ 1200");
    }

    @Test
    public void pointTransferReportShowsOnlyTheUsersTransfers() {
        PointTransferReport report = open(PointTransferReport.class);
        waitUntil(() -> rows(report, R.id.rvList) == 2);
        assertEquals("9000000001", rowText(report, R.id.rvList, 0, R.id.mob));
        assertEquals("₹ 700", rowText(report, R.id.rvList, 1, R.id.payment));
    }

    @Test
    public void redeemCentresAreListedAndSearched() {
        RedeemCenterActivity centres = open(RedeemCenterActivity.class);
        waitUntil(() -> rows(centres, R.id.rCenterList) == 3);
        assertEquals("Food Valley Pilkhuwa", rowText(centres, R.id.rCenterList, 1, R.id.txtTitle));
        Toolbar toolbar = centres.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.actionSearch).getActionView()).setQuery("patna", false);
        assertEquals(2, rows(centres, R.id.rCenterList));
    }

    @Test
    public void supportTicketIsRaisedAndListed() {
        SupportActivity support = open(SupportActivity.class);
        tap(support, R.id.submitBtn);
        // An empty submit marks the subject first; the description is filled too before the ticket
        // is raised.
        assertEquals("Enter Subject", error(support, R.id.edSub));
        type(support, R.id.edSub, "Refund");
        type(support, R.id.edDesc, "UPI transfer not received");
        tap(support, R.id.submitBtn);
        waitUntil(() -> sweetText().equals("Ticket Genrated Successfully!"));

        // A newly opened support screen loads the user's tickets, so the one just raised appears
        // with status Pending.
        SupportActivity again = open(SupportActivity.class);
        waitUntil(() -> rows(again, R.id.rvList) == 1);
        assertEquals("Refund", rowText(again, R.id.rvList, 0, R.id.sub));
        assertEquals("Pending", rowText(again, R.id.rvList, 0, R.id.status));
    }

    @Test
    public void walletTilesOpenTheirReports() {
        WalletActivity wallet = open(WalletActivity.class);
        int[] tiles = {R.id.liRecharge, R.id.liBank, R.id.liTrans, R.id.liRcv, R.id.liBankPoint};
        // The arrays are parallel: tile i must open screens[i], and the liRcv and liBankPoint
        // tiles both open the all-reports screen.
        Class<?>[] screens = {RechargeReportActivity.class, MoneyTransferReport.class, PointTransferReport.class,
                AllReportsActivity.class, AllReportsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(wallet, tiles[i]);
            assertEquals(screens[i].getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
