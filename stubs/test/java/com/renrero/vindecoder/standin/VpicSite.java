/*
 * Answers from standin-makers.json and ignores the query string: unlike vPIC, which needs
 * format=json for JSON, every call gets JSON here, and GetAllManufacturers gives the whole list at
 * once rather than vPIC's pages.
 */
package com.renrero.vindecoder.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for NHTSA vPIC (vpic.nhtsa.dot.gov/api/vehicles/...): answers the JSON calls the app
 * makes from standin-makers.json, matching the maker name or id case-insensitively. An unknown
 * maker gets vPIC's empty result; DecodeVin builds its variables from the VIN and the known VINs.
 */
final class VpicSite {
    private static final JsonObject DATA = new JsonParser().parse(new InputStreamReader(
            VpicSite.class.getResourceAsStream("/standin-makers.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    private VpicSite() {
    }

    static MockResponse answer(RecordedRequest request) {
        List<String> path = request.getRequestUrl().pathSegments(); // api, vehicles, call, argument
        String call = path.size() > 2 ? path.get(2).toLowerCase(Locale.ROOT) : "";
        String arg = path.size() > 3 ? path.get(3) : "";
        JsonObject maker = findMaker(arg, call.equals("getvehicletypesformakeid"));
        JsonArray results = new JsonArray();
        String criteria = null;
        switch (call) {
            case "getmodelsformake":
                criteria = "Make:" + arg;
                if (maker != null) {
                    for (JsonElement model : maker.getAsJsonArray("models")) {
                        JsonObject row = new JsonObject();
                        row.add("Make_ID", maker.get("Make_ID"));
                        row.add("Make_Name", maker.get("Make_Name"));
                        for (Map.Entry<String, JsonElement> e : model.getAsJsonObject().entrySet()) {
                            row.add(e.getKey(), e.getValue());
                        }
                        results.add(row);
                    }
                }
                break;
            case "getwmisformanufacturer":
                criteria = "manufacturer:" + arg;
                results = maker == null ? results : maker.getAsJsonArray("wmis");
                break;
            case "getvehicletypesformakeid":
                criteria = "Make ID: " + arg;
                results = maker == null ? results : maker.getAsJsonArray("types");
                break;
            case "getmanufacturerdetails":
                criteria = "Manufacturer: " + arg;
                results = maker == null ? results : maker.getAsJsonArray("details");
                break;
            case "getallmanufacturers":
                results = DATA.getAsJsonArray("manufacturers");
                break;
            case "decodevin":
                criteria = "VIN:" + arg;
                results = decodeVin(arg);
                break;
            default:
                return new MockResponse().setResponseCode(404);
        }
        JsonObject body = new JsonObject();
        body.addProperty("Count", results.size());
        body.addProperty("Message", "Response returned successfully");
        body.addProperty("SearchCriteria", criteria);
        body.add("Results", results);
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    private static JsonObject findMaker(String arg, boolean byId) {
        for (Map.Entry<String, JsonElement> e : DATA.getAsJsonObject("makers").entrySet()) {
            JsonObject maker = e.getValue().getAsJsonObject();
            if (byId ? maker.get("Make_ID").getAsString().equals(arg) : e.getKey().equalsIgnoreCase(arg)) {
                return maker;
            }
        }
        return null;
    }

    /** vPIC's leading entries (suggested VIN and error fields), then decoded ones, some empty. */
    private static JsonArray decodeVin(String vin) {
        // Gives twelve rows where vPIC's DecodeVin gives well over a hundred variables, and a VIN
        // shorter than 11 characters makes substring throw, where vPIC accepts partial VINs.
        JsonObject known = DATA.getAsJsonObject("vins").getAsJsonObject(vin.toUpperCase(Locale.ROOT));
        Object[][] rows = {
                {"Suggested VIN", 142, ""},
                {"Error Code", 143, known != null ? "0" : "7"},
                {"Possible Values", 144, ""},
                {"Additional Error Text", 156, null},
                {"Error Text", 191, known != null ? "0 - VIN decoded clean. Check Digit (9th position) is correct"
                        : "7 - Manufacturer is not registered with NHTSA"},
                {"Vehicle Descriptor", 196, vin.substring(0, 8) + "*" + vin.substring(9, 11)},
                {"Make", 26, null}, {"Model", 28, null}, {"Model Year", 29, null},
                {"Series", 34, null}, {"Trim", 38, null}, {"Plant Country", 75, ""}};
        JsonArray results = new JsonArray();
        for (Object[] r : rows) {
            String variable = (String) r[0];
            String value = known != null && known.has(variable) ? known.get(variable).getAsString() : (String) r[2];
            JsonObject row = new JsonObject();
            row.addProperty("Value", value);
            row.addProperty("ValueId", value == null ? null : "");
            row.addProperty("Variable", variable);
            row.addProperty("VariableId", (Integer) r[1]);
            results.add(row);
        }
        return results;
    }
}
