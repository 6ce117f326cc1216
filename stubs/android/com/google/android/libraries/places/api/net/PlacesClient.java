// Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Google Places SDK, served
// by no registry): searches the place list in places.json (next to this file, on the class path) by
// name and fetches a place's position.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlacesClient {

    private final JSONArray places;

    /**
     * Reads a bundled list and throws if it is missing or malformed, where the Places SDK's client
     * queries Google's servers.
     */
    public PlacesClient() {
        try (InputStream in = PlacesClient.class.getResourceAsStream("places.json")) {
            if (in == null) {
                throw new IllegalStateException("places.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            places = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("The place list places.json can't be read", e);
        }
    }

    /** Places whose name holds the query, ignoring case, in list order; a blank query finds none. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        if (!query.isEmpty()) {
            for (int i = 0; i < places.length(); i++) {
                JSONObject place = places.optJSONObject(i);
                String name = place.optString("name");
                int match = name.toLowerCase(Locale.ROOT).indexOf(query);
                if (match >= 0) {
                    predictions.add(new AutocompletePrediction(place.optString("id"), name,
                            place.optString("address"), match, query.length()));
                }
            }
        }
        // The task comes back already complete, while the SDK's finishes only after its network
        // request.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            if (place.optString("id").equals(request.getPlaceId())) {
                LatLng latLng = request.getPlaceFields().contains(Place.Field.LAT_LNG)
                        ? new LatLng(place.optDouble("lat"), place.optDouble("lng")) : null;
                return Tasks.forResult(new FetchPlaceResponse(new Place(latLng)));
            }
        }
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.ERROR, "No place with id " + request.getPlaceId())));
    }
}
