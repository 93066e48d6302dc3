// Stand-in for Gson under its short name, handing on to Gson with field names taken from OA.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class sA {
    private final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> field.isAnnotationPresent(OA.class) ? field.getAnnotation(OA.class).value() : field.getName())
            .create();

    public <T> T a(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
