/*
 * Holds app-wide values as static fields: the app name, a version string, a pattern for amounts,
 * two lists of equal length and a small text helper. The fields are public and not final, so any
 * code can reassign them.
 */
package com.renmedor.rapidwallet.helper;

public class HelperService {
    public static String appString = "Rapid Wallet";
    static String resultData;
    public static String versionCode = "1.10";
    /** An amount the screens can parse: digits with at most one decimal point. */
    public static String amountPattern = "\\d*\\.?\\d+";
    /**
     * Codes paired by index with listValue. Both arrays hold 45 entries, and index 0 pairs "0"
     * with the "Select" placeholder. Most codes are digits but a few are letters, so they must
     * stay strings. Inserting or removing an entry in one array without the other shifts every
     * later pair.
     */
    public static String[] listId = {"0",
            "537",
            "103",
            "139",
            "98",
            "110",
            "141",
            "143",
            "EGED",
            "126",
            "129",
            "538",
            "186",
            "539",
            "142",
            "540",
            "148",
            "106",
            "ENDPL",
            "112",
            "137",
            "170",
            "543",
            "544",
            "545",
            "105",
            "182",
            "546",
            "547",
            "145",
            "146",
            "505",
            "507",
            "548",
            "549",
            "508",
            "550",
            "509",
            "510",
            "511",
            "512",
            "513",
            "514",
            "515",
            "516"};

    /**
     * Display labels for the codes in listId, in the same order; an entry's position here is its
     * position there.
     */
    public static String[] listValue = {"Select",
            "Adani Electricity - MUMBAI",
            "BSES Rajdhani - DELHI",
            "BSES Yamuna - DELHI",
            "BESCOM - BENGALURU",
            "CESCOM - KARNATAKA",
            "DNHPDCL - DADRA & NAGAR HAVELI",
            "GESCOM - KARNATAKA",
            "Goa Electricity Department - GOA",
            "HESCOM - KARNATAKA",
            "JUSCO - JAMSHEDPUR",
            "KESCO - KANPUR",
            "Kota Electricity Distribution - RAJASTHAN",
            "KSEBL - KERALA",
            "Madhya Kshetra Vitaran (Rural) - MADHYA PRADESH",
            "Madhya Kshetra Vitaran (Urban) - MADHYA PRADESH",
            "MGVCL - GUJARAT",
            "MSEDC - MAHARASHTRA",
            "NDMC - DELHI",
            "NESCO - ODISHA",
            "Noida Power - NOIDA",
            "PGVCL - GUJARAT",
            "Poorv Kshetra Vitaran (Rural) - MADHYA PRADESH",
            "Poorv Kshetra Vitaran (Urban) - MADHYA PRADESH",
            "Power & Electricity Department - MIZORAM",
            "PSPCL - PUNJAB",
            "SBPDCL - BIHAR",
            "Sikkim Power (RURAL)",
            "Sikkim Power (URBAN)",
            "SNDL Power - NAGPUR",
            "SOUTHCO - ODISHA",
            "Tata Power - DELHI",
            "TNEB - TAMIL NADU",
            "Torrent Power - AGRA",
            "Torrent Power - AHMEDABAD",
            "Torrent Power - BHIWANDI",
            "Torrent Power - SURAT",
            "TPADL - AJMER",
            "TSECL - TRIPURA",
            "UGVCL - GUJARAT",
            "UHBVN - HARYANA",
            "UPCL - UTTARAKHAND",
            "UPPCL (RURAL) - UTTAR PRADESH",
            "UPPCL (URBAN) - UTTAR PRADESH",
            "WBSEDCL - WEST BENGAL"};


    /**
     * Uppercases only the first character and leaves the rest alone: "wallet" gives "Wallet", and
     * "rAPID" gives "RAPID". Null and empty input come back unchanged, and the uppercasing follows
     * the default locale.
     */
    public static final String capitalize(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

}
