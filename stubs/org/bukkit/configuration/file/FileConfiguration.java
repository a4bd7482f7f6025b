/*
 * Stand-in for Bukkit's FileConfiguration: a YAML file read with SnakeYAML, with a bundled resource as
 * its defaults. A missing file reads as empty, so every value comes from the defaults.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

    public FileConfiguration(File file, InputStream defaults) throws IOException {
        super(file.exists() ? load(new FileInputStream(file)) : Collections.emptyMap(),
                new ConfigurationSection(load(defaults), null));
    }

    private static Map<?, ?> load(InputStream in) throws IOException {
        try (InputStream stream = in) {
            Map<?, ?> map = new Yaml().load(stream);
            return map == null ? Collections.emptyMap() : map;
        }
    }
}
