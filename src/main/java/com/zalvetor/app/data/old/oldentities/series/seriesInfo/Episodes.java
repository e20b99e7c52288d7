/*
 * Holds episode lists under the JSON keys "1" to "30". Each field carries both a Moshi @Json and a
 * Gson @SerializedName name, so either library maps the same key to the same field. Every list
 * starts as null and stays null when its key is absent from the input. The getters and setters
 * give plain access by field. callMethod invokes a no-argument method picked by name at run time,
 * so for example callMethod("get_3") returns the list held for key "3".
 */
package com.zalvetor.app.data.old.oldentities.series.seriesInfo;

import com.google.gson.annotations.SerializedName;
import com.zalvetor.app.data.old.oldentities.series.EpisodeModel;
import com.squareup.moshi.Json;

import java.lang.reflect.Method;
import java.util.List;

public class Episodes {
    /**
     * The numeric key names cannot be Java identifiers, so each field is named with a leading
     * underscore and mapped back to the bare number. A key above "30" has no field here, so its
     * episodes are not kept.
     */
    @Json(name = "1")
    @SerializedName("1")
    private List<EpisodeModel> _1 = null;
    @Json(name = "2")
    @SerializedName("2")
    private List<EpisodeModel> _2 = null;
    @Json(name = "3")
    @SerializedName("3")
    private List<EpisodeModel> _3 = null;
    @Json(name = "4")
    @SerializedName("4")
    private List<EpisodeModel> _4 = null;
    @Json(name = "5")
    @SerializedName("5")
    private List<EpisodeModel> _5 = null;
    @Json(name = "6")
    @SerializedName("6")
    private List<EpisodeModel> _6 = null;
    @Json(name = "7")
    @SerializedName("7")
    private List<EpisodeModel> _7 = null;
    @Json(name = "8")
    @SerializedName("8")
    private List<EpisodeModel> _8 = null;
    @Json(name = "9")
    @SerializedName("9")
    private List<EpisodeModel> _9 = null;
    @Json(name = "10")
    @SerializedName("10")
    private List<EpisodeModel> _10 = null;
    @Json(name = "11")
    @SerializedName("11")
    private List<EpisodeModel> _11 = null;
    @Json(name = "12")
    @SerializedName("12")
    private List<EpisodeModel> _12 = null;
    @Json(name = "13")
    @SerializedName("13")
    private List<EpisodeModel> _13 = null;
    @Json(name = "14")
    @SerializedName("14")
    private List<EpisodeModel> _14 = null;
    @Json(name = "15")
    @SerializedName("15")
    private List<EpisodeModel> _15 = null;
    @Json(name = "16")
    @SerializedName("16")
    private List<EpisodeModel> _16 = null;
    @Json(name = "17")
    @SerializedName("17")
    private List<EpisodeModel> _17 = null;
    @Json(name = "18")
    @SerializedName("18")
    private List<EpisodeModel> _18 = null;
    @Json(name = "19")
    @SerializedName("19")
    private List<EpisodeModel> _19 = null;
    @Json(name = "20")
    @SerializedName("20")
    private List<EpisodeModel> _20 = null;
    @Json(name = "21")
    @SerializedName("21")
    private List<EpisodeModel> _21 = null;
    @Json(name = "22")
    @SerializedName("22")
    private List<EpisodeModel> _22 = null;
    @Json(name = "23")
    @SerializedName("23")
    private List<EpisodeModel> _23 = null;
    @Json(name = "24")
    @SerializedName("24")
    private List<EpisodeModel> _24 = null;
    @Json(name = "25")
    @SerializedName("25")
    private List<EpisodeModel> _25 = null;
    @Json(name = "26")
    @SerializedName("26")
    private List<EpisodeModel> _26 = null;
    @Json(name = "27")
    @SerializedName("27")
    private List<EpisodeModel> _27 = null;
    @Json(name = "28")
    @SerializedName("28")
    private List<EpisodeModel> _28 = null;
    @Json(name = "29")
    @SerializedName("29")
    private List<EpisodeModel> _29 = null;
    /**
     * The last mapped key is "30"; supporting more keys means adding a field with both annotations
     * and a matching no-argument getter, or callMethod cannot reach it.
     */
    @Json(name = "30")
    @SerializedName("30")
    private List<EpisodeModel> _30 = null;

    /**
     * Returns the stored list reference itself, or null when key "1" was missing from the parsed
     * JSON. The other getters behave the same way for their own keys.
     */
    public List<EpisodeModel> get_1() {
        return this._1;
    }

    /**
     * Replaces the reference outright. Passing null makes the getter, and callMethod, report this
     * key as absent again.
     */
    public void set_1(List<EpisodeModel> _1) {
        this._1 = _1;
    }

    public List<EpisodeModel> get_2() {
        return this._2;
    }

    public void set_2(List<EpisodeModel> _2) {
        this._2 = _2;
    }

    public List<EpisodeModel> get_3() {
        return this._3;
    }

    public void set_3(List<EpisodeModel> _3) {
        this._3 = _3;
    }

    public List<EpisodeModel> get_4() {
        return this._4;
    }

    public void set_4(List<EpisodeModel> _4) {
        this._4 = _4;
    }

    public List<EpisodeModel> get_5() {
        return this._5;
    }

    public void set_5(List<EpisodeModel> _5) {
        this._5 = _5;
    }

    public List<EpisodeModel> get_6() {
        return this._6;
    }

    public void set_6(List<EpisodeModel> _6) {
        this._6 = _6;
    }

    public List<EpisodeModel> get_7() {
        return this._7;
    }

    public void set_7(List<EpisodeModel> _7) {
        this._7 = _7;
    }

    public List<EpisodeModel> get_8() {
        return this._8;
    }

    public void set_8(List<EpisodeModel> _8) {
        this._8 = _8;
    }

    public List<EpisodeModel> get_9() {
        return this._9;
    }

    public void set_9(List<EpisodeModel> _9) {
        this._9 = _9;
    }

    public List<EpisodeModel> get_10() {
        return this._10;
    }

    public void set_10(List<EpisodeModel> _10) {
        this._10 = _10;
    }

    public List<EpisodeModel> get_11() {
        return this._11;
    }

    public void set_11(List<EpisodeModel> _11) {
        this._11 = _11;
    }

    public List<EpisodeModel> get_12() {
        return this._12;
    }

    public void set_12(List<EpisodeModel> _12) {
        this._12 = _12;
    }

    public List<EpisodeModel> get_13() {
        return this._13;
    }

    public void set_13(List<EpisodeModel> _13) {
        this._13 = _13;
    }

    public List<EpisodeModel> get_14() {
        return this._14;
    }

    public void set_14(List<EpisodeModel> _14) {
        this._14 = _14;
    }

    public List<EpisodeModel> get_15() {
        return this._15;
    }

    public void set_15(List<EpisodeModel> _15) {
        this._15 = _15;
    }

    public List<EpisodeModel> get_16() {
        return this._16;
    }

    public void set_16(List<EpisodeModel> _16) {
        this._16 = _16;
    }

    public List<EpisodeModel> get_17() {
        return this._17;
    }

    public void set_17(List<EpisodeModel> _17) {
        this._17 = _17;
    }

    public List<EpisodeModel> get_18() {
        return this._18;
    }

    public void set_18(List<EpisodeModel> _18) {
        this._18 = _18;
    }

    public List<EpisodeModel> get_19() {
        return this._19;
    }

    public void set_19(List<EpisodeModel> _19) {
        this._19 = _19;
    }

    public List<EpisodeModel> get_20() {
        return this._20;
    }

    public void set_20(List<EpisodeModel> _20) {
        this._20 = _20;
    }

    public List<EpisodeModel> get_21() {
        return this._21;
    }

    public void set_21(List<EpisodeModel> _21) {
        this._21 = _21;
    }

    public List<EpisodeModel> get_22() {
        return this._22;
    }

    public void set_22(List<EpisodeModel> _22) {
        this._22 = _22;
    }

    public List<EpisodeModel> get_23() {
        return this._23;
    }

    public void set_23(List<EpisodeModel> _23) {
        this._23 = _23;
    }

    public List<EpisodeModel> get_24() {
        return this._24;
    }

    public void set_24(List<EpisodeModel> _24) {
        this._24 = _24;
    }

    public List<EpisodeModel> get_25() {
        return this._25;
    }

    public void set_25(List<EpisodeModel> _25) {
        this._25 = _25;
    }

    public List<EpisodeModel> get_26() {
        return this._26;
    }

    public void set_26(List<EpisodeModel> _26) {
        this._26 = _26;
    }

    public List<EpisodeModel> get_27() {
        return this._27;
    }

    public void set_27(List<EpisodeModel> _27) {
        this._27 = _27;
    }

    public List<EpisodeModel> get_28() {
        return this._28;
    }

    public void set_28(List<EpisodeModel> _28) {
        this._28 = _28;
    }

    public List<EpisodeModel> get_29() {
        return this._29;
    }

    public void set_29(List<EpisodeModel> _29) {
        this._29 = _29;
    }

    public List<EpisodeModel> get_30() {
        return this._30;
    }

    public void set_30(List<EpisodeModel> _30) {
        this._30 = _30;
    }

    /**
     * Looks up a method by name with an empty parameter list and calls it on this instance.
     * getDeclaredMethod only sees methods declared in Episodes, so the setters (one parameter) and
     * callMethod itself never match. A name such as "get_31" or "set_3" throws
     * NoSuchMethodException, which escapes through the throws Exception clause.
     */
    public List<EpisodeModel> callMethod(String methodName) throws Exception {
        Method method = Episodes.class.getDeclaredMethod(methodName, new Class[0]);
        // Any exception raised inside the invoked method arrives wrapped in
        // InvocationTargetException rather than as itself.
        Object invoke = method.invoke(this, new Object[0]);
        // When the invoked getter's field is null, the instanceof check is false and the method
        // falls through to return null. The element type of a non-null list is not checked by this
        // cast.
        if (invoke instanceof List) {
            return (List) invoke;
        }
        // Among the declared no-argument methods, only the getters can match, and each returns a
        // List or null. So this line is reached when the selected key's list is still null, for
        // example after JSON that had no "7" key and callMethod("get_7").
        return null;
    }
}
