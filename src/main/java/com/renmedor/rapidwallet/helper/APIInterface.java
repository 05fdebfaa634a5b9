/*
 * Declares the server endpoints as a Retrofit interface, turned into a working client with
 * APIClient.getClient().create(...), as HomeFragment does. Every call returns Call<JsonElement>,
 * leaving callers to pick the response apart themselves. Paths are relative to the client's base
 * URL and fall into a "Values/" group and an "Ebook/" group. Apart from loginUser, every input
 * travels as a query parameter, POST requests included.
 */
package com.renmedor.rapidwallet.helper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {
    /**
     * The only call with a request body. The JsonObject is serialized by the client's converter,
     * and no query parameters are added.
     */
    @POST("Values/ValidatUserLogin")
    Call<JsonElement> loginUser(@Body JsonObject obj);

    /**
     * Both values go into the URL query string, as Values/createMpin?Userid=...&pin=..., even
     * though this is a POST.
     */
    @POST("Values/createMpin")
    Call<JsonElement> userMPin(@Query("Userid") String username,
                               @Query("pin") String pin );

    @GET("Values/getuserprofile")
    Call<JsonElement> getUserProfile(@Query("Userid") String username);

    /**
     * HomeFragment.getBal reads "rapidbal" and "redeampoint" from the first object of the array
     * this response carries.
     */
    @GET("Values/getavailablebal")
    Call<JsonElement> getBalance(@Query("Userid") String username);

    @GET("Values/GetCouponAmount")
    Call<JsonElement> getCoupon(@Query("Userid") String username);

    /**
     * Retrofit appends query parameters in declaration order and leaves out any whose argument is
     * null.
     */
    @POST("Values/createCoupon")
    Call<JsonElement> createCoupon(@Query("Userid") String username,
                                   @Query("Quantity") String quantity,
                                   @Query("joinfor") String joinfor);

    @GET("Values/GetCouponBuyReports")
    Call<JsonElement> getCouponList(@Query("Userid") String username);


    /**
     * Takes no arguments, so the request is the bare path with no user id.
     */
    @GET("Values/redeamcentre")
    Call<JsonElement> getRedeemCenter();

    @POST("Values/Banktransfer")
    Call<JsonElement> bankTransfer(@Query("Userid") String username,
                                   @Query("Name") String name,
                                   @Query("accountNo") String accountNo,
                                   @Query("ifsccode") String ifsccode,
                                   @Query("amount") String amount);

    @GET("Values/getbanktransfer_report")
    Call<JsonElement> getBankTransferHistory(@Query("Userid") String username);

    @POST("Values/upitransfer")
    Call<JsonElement> upiTransfer(@Query("Userid") String username,
                                  @Query("amount") String amount,
                                  @Query("upiid") String upiid);

    @GET("Values/getupitransfer_report")
    Call<JsonElement> getUpiHistory(@Query("Userid") String username);

    @GET("Values/getelectricity")
    Call<JsonElement> electricityReport(@Query("Userid") String username);

    /**
     * Ebook calls name the party through a "name" query parameter, except
     * getPartyWiseAllLedgerReport, which uses "partyname".
     */
    @POST("Ebook/createparty")
    Call<JsonElement> createParty(@Query("Userid") String username,
                                  @Query("name") String partyname,
                                  @Query("mobileno") String mobileno,
                                  @Query("remarks") String remarks);

    @GET("Ebook/getpartylist")
    Call<JsonElement> getParty(@Query("Userid") String username);

    @GET("Ebook/getpartyname")
    Call<JsonElement> searchParty(@Query("Userid") String username,
                               @Query("name") String searchtext);

    /**
     * Takes the same five parameters as saveSpendMoney; only the path tells received money from
     * spent money. The date is sent as whatever string the caller passes, and no format is
     * enforced here.
     */
    @POST("Ebook/receivdmoney")
    Call<JsonElement> saveReceivedMoney(@Query("Userid") String username,
                                        @Query("name") String partyname,
                                        @Query("amount") String amount,
                                        @Query("remarks") String remarks,
                                        @Query("date") String date);

    @POST("Ebook/spendmoney")
    Call<JsonElement> saveSpendMoney(@Query("Userid") String username,
                                     @Query("name") String partyname,
                                     @Query("amount") String amount,
                                     @Query("remarks") String remarks,
                                     @Query("date") String date);

    @GET("Ebook/party_ledgerreport")
    Call<JsonElement> getAllLedgerReport(@Query("Userid") String username);

    @GET("Ebook/partywise_ledgerreport")
    Call<JsonElement> getPartyWiseAllLedgerReport(@Query("Userid") String username,
                                               @Query("partyname") String partyname);

    @GET("Ebook/party_receivedata")
    Call<JsonElement> getReceivedMoney(@Query("Userid") String username);

    @GET("Ebook/party_spanddata")
    Call<JsonElement> getSpenddMoney(@Query("Userid") String username);

    @GET("Ebook/party_transaction")
    Call<JsonElement> getDashboardTrans(@Query("Userid") String username);

    @GET("Ebook/getpartydashboard")
    Call<JsonElement> getDashboardBal(@Query("Userid") String username);

    /**
     * The only method with fixed headers. Both Accept and Content-Type are set to
     * application/json, although this GET sends no body.
     */
    @GET("Values/appversiondata")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<JsonElement> getAppUpdate();

    @POST("Values/createSupportTicket")
    Call<JsonElement> rapidSupport(@Query("Userid") String username,
                                   @Query("Subject") String subject,
                                   @Query("message") String message);

    @GET("Values/GetSuportReport")
    Call<JsonElement> getSupportReport(@Query("Userid") String username);

    /**
     * Query names are sent exactly as written, including "operrator" and "optype", so renaming one
     * changes what the server receives.
     */
    @POST("Values/mobilerech")
    Call<JsonElement> mobileRecharge(@Query("Userid") String username,
                                     @Query("mobileno") String mobileno,
                                     @Query("optype") String optype,
                                     @Query("operrator") String operrator,
                                     @Query("amount") String amount);

    @GET("Values/mobilerecharge_report")
    Call<JsonElement> rechargeReport(@Query("Userid") String username);

    @GET("Values/getmobilerech_status")
    Call<JsonElement> checkOneDayRecharge(@Query("Userid") String username);

    @GET("Values/getpointtransrpt")
    Call<JsonElement> pointTransferReport(@Query("Userid") String username);

    @GET("Values/getxrctranrpt")
    Call<JsonElement> xrcReport(@Query("Userid") String username);

    @GET("Values/getredeampoint")
    Call<JsonElement> redeemPointReport(@Query("Userid") String username);

    @GET("Values/getstoreusedpoint")
    Call<JsonElement> storeUsedPointReport(@Query("Userid") String username);
}
