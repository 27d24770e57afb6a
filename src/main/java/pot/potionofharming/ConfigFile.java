/*
 * Keeps settings in static fields, stored in a text file as the enabled flag, the interval in
 * milliseconds, then one MOTD per line; a missing file is first written from the current values.
 */
package pot.potionofharming;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

class ConfigFile {
	static final Path FILE = Path.of("config/rngmotd.txt");
	static boolean enabled = true;
	static long changeEveryMillis = 60000;
	static List<String> motds = List.of("A Minecraft Server");

	static void loadConfig() {
		try {
			if (!Files.exists(FILE)) saveConfig();
			var lines = Files.readAllLines(FILE);
			enabled = Boolean.parseBoolean(lines.get(0));
			changeEveryMillis = Long.parseLong(lines.get(1));
			motds = lines.subList(2, lines.size());
		} catch (Exception e) {
			// Failures are only logged, and fields parsed before the failure keep their new
			// values.
			RngMotd.LOGGER.error(e.toString());
		}
	}

	static void saveConfig() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, enabled + "\n" + changeEveryMillis + "\n" + String.join("\n", motds));
		} catch (Exception e) {
			RngMotd.LOGGER.error(e.toString());
		}
	}
}
