package pot.potionofharming;

import static org.junit.Assert.*;

import java.nio.file.Files;
import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class RngMotdTest {
	@Test
	public void jobs() throws Exception {
		ConfigFile.saveConfig();
		Files.writeString(ConfigFile.FILE, "false\n50\n\\u00a7aHi");
		MinecraftServer server = new MinecraftServer();
		assertEquals(0, server.execute("togglemotd", 2));
		server.execute("togglemotd", 3);
		Thread.sleep(500);
		assertEquals("\u00a7aHi", server.motd);
		ConfigFile.enabled = false;
		server.execute("reloadmotd", 3);
		assertTrue(ConfigFile.enabled);
		Files.delete(ConfigFile.FILE);
	}
}
