/*
 * Drives the e-book screens against the backend, with each test signed in as RAVI. One
 * walk-through adds a party and two entries through the forms, then checks the totals, the spend
 * and receive lists and the party ledger. The other tests seed data directly through APIInterface
 * and check search, a pause and resume during loading, and a body whose parsing breaks off. search
 * sets the toolbar SearchView's query without submitting, which fires its text-change listener as
 * typing would.
 */
package com.renmedor.rapidwallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.renmedor.rapidwallet.activity.Ebook.AddPartyMaster;
import com.renmedor.rapidwallet.activity.Ebook.AddSpendRcvMoney;
import com.renmedor.rapidwallet.activity.Ebook.EbookActivity;
import com.renmedor.rapidwallet.activity.Ebook.EbookAllTransactionActivity;
import com.renmedor.rapidwallet.activity.Ebook.PartyListing;
import com.renmedor.rapidwallet.activity.Ebook.SpendReceiveDetailScreen;
import com.renmedor.rapidwallet.activity.Ebook.SpendReceivedActivity;
import com.renmedor.rapidwallet.helper.APIClient;
import com.renmedor.rapidwallet.helper.APIInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The e-book. */
public class EbookTest extends AppTest {
    @Before
    public void signIn() {
        signedIn(RAVI, "123456", "Ravi Kumar");
    }

    private static void search(Activity screen, String text) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.actionSearch).getActionView()).setQuery(text, false);
    }

    /**
     * Waiting for the form to finish ensures the save was answered before the next step reads
     * totals.
     */
    private static void addEntry(Activity ebook, int fab, String name, String amount) {
        tap(ebook, fab);
        AddSpendRcvMoney add = next(ebook, AddSpendRcvMoney.class);
        type(add, R.id.edtx_name, name);
        type(add, R.id.edtx_amount, amount);
        tap(add, R.id.btn_submit);
        waitUntil(add::isFinishing);
    }

    @Test
    public void addPartyAndEntriesThenTotalsListsAndLedger() {
        EbookActivity ebook = open(EbookActivity.class);
        // A total of 0 shows that the first load has completed.
        waitUntil(() -> text(ebook, R.id.txtTotal).equals("₹ 0"));
        // The add button toggles its labels: the first tap shows them, the second hides them, and
        // the third shows them again so the party button can be tapped.
        tap(ebook, R.id.add_fab);
        assertEquals(View.VISIBLE, ebook.findViewById(R.id.add_party_text).getVisibility());
        tap(ebook, R.id.add_fab);
        assertEquals(View.GONE, ebook.findViewById(R.id.add_alarm_action_text).getVisibility());
        tap(ebook, R.id.add_fab);
        tap(ebook, R.id.add_party_fab);
        PartyListing parties = next(ebook, PartyListing.class);
        shadowOf(parties).clickMenuItem(R.id.actionAdd);
        AddPartyMaster addParty = next(parties, AddPartyMaster.class);
        // Submitting with an empty name is refused at once with a field error.
        tap(addParty, R.id.btn_submit);
        assertEquals("Enter party name", error(addParty, R.id.edtx_name));
        type(addParty, R.id.edtx_name, "Mohan Traders");
        type(addParty, R.id.edtx_mobile, "9899001122");
        type(addParty, R.id.edtx_add, "wholesale");
        tap(addParty, R.id.btn_submit);
        waitUntil(addParty::isFinishing);
        assertEquals("Party created successfully", ShadowToast.getTextOfLatestToast());
        // A newly opened listing loads from the backend again, which confirms the party was
        // stored.
        PartyListing listed = open(PartyListing.class);
        waitUntil(() -> rows(listed, R.id.rCenterList) == 1);
        assertEquals("Mohan Traders", rowText(listed, R.id.rCenterList, 0, R.id.full_name));

        tap(ebook, R.id.add_person_fab);
        AddSpendRcvMoney received = next(ebook, AddSpendRcvMoney.class);
        AutoCompleteTextView name = received.findViewById(R.id.edtx_name);
        // The name field is an AutoCompleteTextView that suggests stored parties; it is focused
        // first, as a user's would be.
        name.requestFocus();
        type(received, R.id.edtx_name, "moh");
        // The suggestions arrive after the party list loads; "moh" matches exactly one party.
        waitUntil(() -> name.getAdapter() != null && name.getAdapter().getCount() == 1);
        assertEquals("Mohan Traders", name.getAdapter().getItem(0));
        type(received, R.id.edtx_name, "Mohan Traders");
        tap(received, R.id.btn_submit);
        // A known party with no amount is refused with a field error.
        assertEquals("Enter amount", error(received, R.id.edtx_amount));
        type(received, R.id.edtx_amount, "1500");
        type(received, R.id.edtx_remark, "advance");
        tap(received, R.id.btn_submit);
        waitUntil(received::isFinishing);
        addEntry(ebook, R.id.add_spend_fab, "Mohan Traders", "400");

        EbookActivity after = open(EbookActivity.class);
        // The total is received minus spent: 1500 − 400 = 1100.
        waitUntil(() -> text(after, R.id.txtTotal).equals("₹ 1100"));
        assertEquals("₹ 400", text(after, R.id.txtSpend));
        assertEquals("₹ 1500", text(after, R.id.txtRcv));
        waitUntil(() -> rows(after, R.id.rvList) == 2);

        // card1 opens the spend list and card2 the received list, each holding one entry.
        tap(after, R.id.card1);
        SpendReceivedActivity given = next(after, SpendReceivedActivity.class);
        waitUntil(() -> rows(given, R.id.rvList) == 1);
        assertEquals("400", rowText(given, R.id.rvList, 0, R.id.txtAmount));
        tap(after, R.id.card2);
        SpendReceivedActivity got = next(after, SpendReceivedActivity.class);
        waitUntil(() -> rows(got, R.id.rvList) == 1);
        assertEquals("advance", rowText(got, R.id.rvList, 0, R.id.txtRemark));

        // Called only to lay out the list, so the row's view holder exists for the click below.
        rowText(got, R.id.rvList, 0, R.id.txtAmount);
        ((RecyclerView) got.findViewById(R.id.rvList)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.frame).performClick();
        SpendReceiveDetailScreen ledger = next(got, SpendReceiveDetailScreen.class);
        // Row 0 carries the balance after both entries, 1500 − 400 = 1100, and row 1 is the 1500
        // receipt with its own balance of 1500.
        waitUntil(() -> rows(ledger, R.id.recycler_gchat) == 2);
        assertEquals("Advance Bal ₹ 1100", rowText(ledger, R.id.recycler_gchat, 0, R.id.avamountTxt));
        assertEquals("₹ 1500", rowText(ledger, R.id.recycler_gchat, 1, R.id.amountTxt));
        assertEquals("Advance Bal ₹ 1500", rowText(ledger, R.id.recycler_gchat, 1, R.id.avamountTxt));
    }

    @Test
    public void partiesAndAllEntriesAreSearchedByName() throws Exception {
        // Data is created with synchronous execute calls, so it is stored before any screen opens.
        APIInterface api = APIClient.getClient().create(APIInterface.class);
        api.createParty(RAVI, "Mohan Traders", "9899001122", "").execute();
        api.createParty(RAVI, "Sita Stores", "9899003344", "").execute();
        api.saveSpendMoney(RAVI, "Sita Stores", "250", "", "2026-12-01").execute();
        api.saveReceivedMoney(RAVI, "Mohan Traders", "900", "", "2026-12-02").execute();
        api.saveSpendMoney(RAVI, "Mohan Traders", "1000", "", "2026-12-03").execute();

        PartyListing parties = open(PartyListing.class);
        waitUntil(() -> rows(parties, R.id.rCenterList) == 2);
        search(parties, "sita");
        // The lower-case query matches one of the two parties.
        assertEquals(1, rows(parties, R.id.rCenterList));

        EbookAllTransactionActivity all = open(EbookAllTransactionActivity.class);
        waitUntil(() -> rows(all, R.id.revList) == 3);
        // The first row shows −100, which equals the 900 received less the 1000 spent for the same
        // party.
        assertEquals("₹ -100", rowText(all, R.id.revList, 0, R.id.txtAmount));
        search(all, "nobody");
        // A query that matches nothing leaves all three rows, because the filter keeps the list
        // when there is no match.
        assertEquals(3, rows(all, R.id.revList));
        search(all, "moh");
        // Two of the three entries belong to the party the query matches.
        assertEquals(2, rows(all, R.id.revList));
    }

    @Test
    public void resumingWhileLoadingLeavesNoSpinnerNorRowsTwice() throws Exception {
        APIClient.getClient().create(APIInterface.class).createParty(RAVI, "Mohan Traders", "9899001122", "").execute();
        ActivityController<PartyListing> parties;
        // Each screen is set up, then paused and resumed while the backend is held, so both of its
        // requests are in flight together.
        synchronized (backend) { // the backend answers no call until both loads of each screen are sent
            Robolectric.buildActivity(EbookActivity.class).setup().pause().resume();
            parties = Robolectric.buildActivity(PartyListing.class).setup().pause().resume();
        }
        waitUntil(() -> !spinnerShowing());
        // The party appears once, and the spinner has closed even though two loads overlapped.
        assertEquals(1, rows(parties.get(), R.id.rCenterList));
    }

    @Test
    public void searchAfterAnAnswerThatBreaksOffFindsNothing() throws Exception {
        // Every endpoint gets this body. The first object carries the keys both screens read, but
        // the empty second object lacks them, so parsing throws partway through.
        useServerAnswering(200, "[{\"Party_Name\":\"Mohan Traders\",\"Party_mobile\":\"9899001122\",\"Pcreate_date\":\"2026-12-01\","
                + "\"Party_name\":\"Mohan Traders\",\"date\":\"2026-12-01\",\"party_amount\":\"900\",\"balance\":\"900\",\"cr_dr\":\"CR\"},{}]");
        PartyListing parties = open(PartyListing.class);
        EbookAllTransactionActivity all = open(EbookAllTransactionActivity.class);
        // The spinner closing shows that both answers were handled.
        waitUntil(() -> !spinnerShowing());
        search(parties, "moh");
        search(all, "moh");
        // -1 means neither screen set an adapter, so the searches had nothing to filter and still
        // did not fail.
        assertEquals(-1, rows(parties, R.id.rCenterList));
        assertEquals(-1, rows(all, R.id.revList));
    }
}
