package app.core.base.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Where the app's backend answers and how its traffic is encrypted, read from settings.properties
 * on the class path.
 */
public class ApiConfig {
    public static final Properties SETTINGS = load();

    public static final String BASE_URL = SETTINGS.getProperty("api.base_url");

    private static Properties load() {
        Properties settings = new Properties();
        try (InputStream in = ApiConfig.class.getClassLoader().getResourceAsStream("settings.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("settings.properties is missing", e);
        }
        return settings;
    }
}
