/*
 * Starts the stub server on a hand-written config, runs the MOTD commands at permission levels 2
 * and 3, and checks the results after timed waits.
 */
package pot.potionofharming;

import static org.junit.Assert.*;

import java.nio.file.Files;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class RngMotdTest {
	@Test
	public void jobs() throws Exception {
		ConfigFile.saveConfig();
		// Replaces the freshly saved defaults so the server starts from these three lines.
		Files.writeString(ConfigFile.FILE, "false\n1000\n\\u00a7aHi");
		var server = new MinecraftServer();
		server.execute("togglemotd", 2);
		Thread.sleep(200);
		server.execute("togglemotd", 3);
		Thread.sleep(500);
		assertEquals("\u00a7aHi", server.motd);
		ConfigFile.enabled = false;
		server.execute("reloadmotd", 3);
		assertTrue(ConfigFile.enabled);
		Thread.sleep(200);
		server.motd = null;
		Thread.sleep(500);
		assertNull(server.motd);
		Files.delete(ConfigFile.FILE);
	}
}
