/*
 * Builds each report page from standin-vehicles.json with only the headings, classes and rows
 * written in page(), not the real sites' full markup, so the app's readers see just those markers.
 */
package com.renrero.vindecoder.standin;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the VIN report sites (see StandInServer): builds each site's page for the VIN in
 * the request path from standin-vehicles.json, in the markup the app's readers look for, and works
 * out the VIN's parts (WMI, VDS, VIS, check digit) from the VIN itself. The data lists each site's
 * rows in the order its reader reads them. A VIN not in the data gets a page without any of the
 * readers' markers, as the sites say "no match".
 */
final class VinSites {
    /** Stood-in hosts and the path of their page for a VIN. */
    static final Map<String, String> PATHS = new LinkedHashMap<>();

    static {
        PATHS.put("www.vinfreecheck.com", "/vin/%s/vehicle-specification");
        PATHS.put("en.vindecoder.pl", "/%s");
        PATHS.put("www.vehiclehistory.com", "/vin-report/%s");
        PATHS.put("www.carmd.com", "/wp/lp/technical-service-bulletins/vin/%s");
        PATHS.put("vinlookup.online", "/%s");
        PATHS.put("www.searchquarry.com", "/vehicle-specs/%s");
        PATHS.put("www.faxvin.com", "/vin-check/%s");
    }

    private static final Pattern VIN = Pattern.compile("[A-Z0-9]{17}");
    private static final JsonObject DATA = load();

    private VinSites() {
    }

    static MockResponse answer(String host, RecordedRequest request) {
        // A proxied plain http request names its whole URL in the request line.
        String path = request.getRequestLine().split(" ")[1].replaceFirst("^http://[^/]+", "");
        Matcher matcher = VIN.matcher(path);
        if (!PATHS.containsKey(host) || !matcher.find() || !path.equals(String.format(PATHS.get(host), matcher.group()))) {
            return new MockResponse().setResponseCode(404);
        }
        String vin = matcher.group();
        JsonObject car = DATA.getAsJsonObject(vin);
        // Unlike the real sites, which hold their own records, every host's page for a known VIN
        // comes from the same record, and an unknown VIN gets the same no-records page on each
        // host in PATHS.
        String body = car == null ? "<h1>" + vin + "</h1><p>No records found for this VIN.</p>" : page(host, vin, car);
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><body>" + body + "</body></html>");
    }

    private static String page(String host, String vin, JsonObject car) {
        String wmi = vin.substring(0, 3), vds = vin.substring(3, 9), vis = vin.substring(9);
        StringBuilder page = new StringBuilder();
        switch (host) {
            case "www.vinfreecheck.com":
                page.append("<h1>Free VIN Report</h1><h2>Vehicle Specification</h2><ul>");
                for (Map.Entry<String, JsonElement> e : car.getAsJsonObject("spec").entrySet()) {
                    page.append("<li><span>").append(e.getKey()).append("</span><div>").append(e.getValue().getAsString()).append("</div></li>");
                }
                page.append("</ul><h2>Technical VIN Decoding Information</h2><table>")
                        .append(cell(wmi + " / " + vds + " / " + vis, "WMI/VDS/VIS")).append(cell(vds, "VDS")).append(cell(vis, "VIS"))
                        .append(cell(vin.substring(11), "VIN Sequential Number")).append(cell(checkDigitValid(vin) ? "Valid" : "Invalid", "Checksum Validation"))
                        .append(cell("<a href=\"/vin/" + vin + "/full-report\">Full VIN Report</a>", "Data Accuracy"))
                        .append("</table><h2>Vehicle Specification</h2><table>");
                for (Map.Entry<String, JsonElement> e : car.getAsJsonObject("specs").entrySet()) {
                    page.append(cell(e.getValue().getAsString(), e.getKey()));
                }
                return page.append("</table>").toString();
            case "en.vindecoder.pl":
                JsonObject general = car.getAsJsonObject("general");
                page.append("<h1>VIN decoder</h1><table>").append(rows(car.getAsJsonObject("maker"), "th"))
                        .append("</table><h2>VIN information</h2><table>").append(row("th", "Squish VIN", vin.substring(0, 8) + vin.substring(9, 11)))
                        .append(row("th", "WMI", wmi)).append(row("th", "VIS identifier", vis)).append(row("th", "VDS", vds))
                        .append(row("th", "Year identifier", "<b>" + vin.charAt(9) + "</b> (" + general.get("Model year").getAsString() + ")"))
                        .append(row("th", "Serial number", vin.substring(11))).append(row("th", "VIN type", "17-character"))
                        .append(row("th", "Check digit", vin.substring(8, 9)))
                        .append("</table><h2>General Information</h2><table>").append(rows(general, "th"))
                        .append("</table><h2>Standard equipment</h2><table>").append(items(car.getAsJsonArray("standard")))
                        .append("</table><h2>Optional equipment</h2><table>").append(items(car.getAsJsonArray("optional")));
                return page.append("</table><p>All rights reserved</p>").toString();
            case "www.vehiclehistory.com":
                page.append("<h2>Detailed Vehicle History</h2><p class=\"record\">Records reported for ").append(vin)
                        .append("</p><table><tr><th>Date</th><th>Mileage</th><th>Source</th><th>Details</th></tr>");
                for (JsonElement e : car.getAsJsonArray("history")) {
                    JsonArray r = e.getAsJsonArray();
                    page.append("<tr><td class=\"record\">").append(r.get(0).getAsString()).append("</td><td class=\"record\">").append(r.get(1).getAsString())
                            .append("</td><td class=\"record\">").append(r.get(2).getAsString()).append("</td><td class=\"record\"><strong>Event:</strong> ")
                            .append(r.get(3).getAsString()).append("</td></tr>");
                }
                return page.append("</table><h2>Sales Records</h2><p>None</p>").toString();
            case "www.carmd.com":
                page.append("<h1>Technical Service Bulletins</h1>");
                for (JsonElement e : car.getAsJsonArray("bulletins")) {
                    JsonArray b = e.getAsJsonArray();
                    String link = b.get(1).getAsString(), text = b.get(2).getAsString();
                    page.append("<div class=\"tsb\"><p class=\"resp-text-sub\"><span class=\"tsb-date\">Released").append(b.get(0).getAsString())
                            .append("</span><br>").append(link.isEmpty() ? text : "<a href=\"" + link + "\" target=\"_blank\">" + text + "</a>").append("</p></div>");
                }
                return page.append("<footer>CarMD</footer>").toString();
            case "vinlookup.online":
                return "<table>" + rows(car.getAsJsonObject("lookup"), "td") + "</table>";
            case "www.searchquarry.com":
                return "<h1>Vehicle Specifications</h1><table>" + rows(car.getAsJsonObject("quarry"), "th") + "</table>";
            default:
                return "<h2>Damage Title Brand Check</h2><table>" + rows(car.getAsJsonObject("junk"), "th")
                        + "</table><h2>Basic Vehicle Title Check</h2><table>" + rows(car.getAsJsonObject("basic"), "th") + "</table>";
        }
    }

    /** A label cell and a classed value cell, the form vinfreecheck's tables take. */
    private static String cell(String value, String label) {
        return "<tr><td>" + label + "</td><td class=\"value\">" + value + "</td></tr>";
    }

    private static String row(String labelTag, String label, String value) {
        return "<tr><" + labelTag + ">" + label + "</" + labelTag + "><td>" + value + "</td></tr>";
    }

    private static String rows(JsonObject fields, String labelTag) {
        StringBuilder rows = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            rows.append(row(labelTag, e.getKey(), e.getValue().getAsString()));
        }
        return rows.toString();
    }

    private static String items(JsonArray items) {
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : items) {
            rows.append("<tr><td>").append(e.getAsString()).append("</td></tr>");
        }
        return rows.toString();
    }

    /** The 9th character checked against the weighted sum of the others' values, modulo 11. */
    static boolean checkDigitValid(String vin) {
        String chars = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ", values = "012345678912345678123457923456789";
        int[] weights = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int at = chars.indexOf(vin.charAt(i));
            if (at == -1) {
                return false;
            }
            sum += (values.charAt(at) - '0') * weights[i];
        }
        return vin.charAt(8) == (sum % 11 == 10 ? 'X' : (char) ('0' + sum % 11));
    }

    private static JsonObject load() {
        try (Reader in = new InputStreamReader(VinSites.class.getResourceAsStream("/standin-vehicles.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("standin-vehicles.json not readable", e);
        }
    }
}
