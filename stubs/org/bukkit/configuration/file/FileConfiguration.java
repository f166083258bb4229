// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file's top-level keys, read and written by SnakeYAML. */
public class FileConfiguration
{
    private Map<String, Object> values = new LinkedHashMap<>();
    private final FileConfigurationOptions options = new FileConfigurationOptions();
    private FileConfiguration defaults;

    /** What a missing key reads, and what a save writes for it when the options copy defaults. */
    public void setDefaults(FileConfiguration defaults)
    {
        this.defaults = defaults;
    }

    private Object get(String path)
    {
        // Paths are whole top-level keys here. Bukkit splits them on dots.
        return values.containsKey(path) || defaults == null ? values.get(path) : defaults.get(path);
    }

    /** A new list that the caller may change; empty when the key is missing here and in the defaults. */
    public List<String> getStringList(String path)
    {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        if (value instanceof List)
        {
            for (Object item : (List<?>) value)
            {
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    public String getString(String path)
    {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** Keeps the very object it is given. */
    public void set(String path, Object value)
    {
        // A null value is stored under the key here. Bukkit removes the key.
        values.put(path, value);
    }

    public FileConfigurationOptions options()
    {
        return options;
    }

    public void load(InputStream in)
    {
        Map<String, Object> loaded = new Yaml().load(in);
        values = loaded == null ? new LinkedHashMap<>() : loaded;
    }

    public void save(File file) throws IOException
    {
        DumperOptions dumperOptions = new DumperOptions();
        dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Map<String, Object> saved = new LinkedHashMap<>();
        if (options.copyDefaults() && defaults != null)
        {
            saved.putAll(defaults.values);
        }
        saved.putAll(values);
        file.getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))
        {
            new Yaml(dumperOptions).dump(saved, writer);
        }
    }
}
