// Stand-in for Forge's settings file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
    private final File file;
    // Category, then name, then {value, comment}.
    private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) {
            return;
        }
        try {
            String category = null;
            for (String line : Files.readAllLines(file.toPath())) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = line.replace("{", "").trim();
                } else if (line.startsWith("S:")) {
                    int equals = line.indexOf('=');
                    category(category).put(line.substring(2, equals), new String[] {line.substring(equals + 1), null});
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, String[]> category(String name) {
        return categories.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        String[] entry = category(category).computeIfAbsent(name, key -> {
            changed = true;
            return new String[] {defaultValue, null};
        });
        entry[1] = comment + " [default: " + defaultValue + "]";
        return entry[0];
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        // Forge starts the saved file with a "# Configuration file" header line; this writes only
        // the categories.
        StringBuilder text = new StringBuilder();
        categories.forEach((category, entries) -> {
            text.append(category).append(" {\n");
            entries.forEach((name, entry) -> {
                if (entry[1] != null) {
                    text.append("    # ").append(entry[1]).append("\n");
                }
                text.append("    S:").append(name).append("=").append(entry[0]).append("\n");
            });
            text.append("}\n\n");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
