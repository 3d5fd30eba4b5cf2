// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	/**
	 * Any load failure silently leaves an empty configuration; Bukkit's version also does this but
	 * logs errors other than a missing file.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			cfg.load(file);
		} catch (Exception e) {
		}
		return cfg;
	}

	public void load(File file) throws FileNotFoundException, IOException, InvalidConfigurationException {
		try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Map<String, Object> map = new Yaml().load(r);
			root = map == null ? new LinkedHashMap<>() : map;
		}
	}

	public void save(File file) throws IOException {
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml().dump(root, w);
		}
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> map = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		map.put(keys[keys.length - 1], value);
	}

	public Object get(String path) {
		Object v = root;
		for (String key : path.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(key) : null;
		return v;
	}

	public String getString(String path) { Object v = get(path); return v == null ? null : v.toString(); }
	/**
	 * Numeric strings give 0 here, whereas Bukkit parses them.
	 */
	public double getDouble(String path) { Object v = get(path); return v instanceof Number ? ((Number) v).doubleValue() : 0; }
}
