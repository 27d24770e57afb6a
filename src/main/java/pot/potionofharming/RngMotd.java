/*
 * Picks a random entry from ConfigFile.motds and passes it to SERVER.method_3834 on a background
 * thread, repeating every ConfigFile.changeEveryMillis while ConfigFile.enabled is true. Two
 * commands, reloadmotd and togglemotd, reload the config or flip that flag and may start a fresh
 * loop. The server-started event stores the server and starts the first loop. The static SERVER
 * and loopThread fields are shared between these callbacks and the loop thread.
 */
package pot.potionofharming;

import java.util.Random;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RngMotd implements ModInitializer {
	public static final String MOD_ID = "rngmotd";

	public static MinecraftServer SERVER = null;
	/**
	 * Holds the newest loop thread; starting another one makes every older loop exit at its next
	 * check.
	 */
	static Thread loopThread;
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ConfigFile.loadConfig();
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(class_2170.method_9247("reloadmotd").executes(context -> {
				// Returns 0 without doing anything when method_9259(3) is false.
				if (!context.getSource().method_9259(3)) return 0;
				boolean oldEnabled = ConfigFile.enabled;
				context.getSource().method_45068(class_2561.method_43470("Reloading MOTD config"));
				ConfigFile.loadConfig();
				context.getSource().method_45068(class_2561.method_43470("Reloaded MOTD config"));
				// A loop is started only when the flag turns on; when it turns off, the running
				// loop ends by itself after its current sleep.
				if (oldEnabled != ConfigFile.enabled) {
					if (ConfigFile.enabled) {
						startMOTDLoop();
					}
				}
				return 1;
			}));
		});
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(class_2170.method_9247("togglemotd").executes(context -> {
				if (!context.getSource().method_9259(3)) return 0;
				ConfigFile.enabled = !ConfigFile.enabled;
				ConfigFile.saveConfig();
				context.getSource().method_45068(class_2561.method_43470(ConfigFile.enabled?"Enabled MOTD!":"Disabled MOTD!"));
				if (ConfigFile.enabled) {
					startMOTDLoop();
				}
				return 1;
			}));
		});

		LOGGER.info("Loading RngMotd");

		ServerLifecycleEvents.SERVER_STARTED.register((server) -> {
			SERVER = server;
			System.out.println("Server started!");
			startMOTDLoop();
		});
	}

	public void startMOTDLoop() {
		loopThread = new Thread(this::startLoop);
		// Daemon, so this thread does not keep the JVM running at shutdown.
		loopThread.setDaemon(true);
		loopThread.start();
	}

	public void startLoop() {
		// Checked once per pass, so a disabled or replaced loop can still sleep up to one full
		// interval before it exits.
		while (ConfigFile.enabled && loopThread == Thread.currentThread()) {
			if (SERVER == null) {
				LOGGER.error("Could not find server, retrying in 5 seconds...");
				try {
					Thread.sleep(5000);
					continue;
				} catch (Exception e) {
					LOGGER.error(e.toString());
					continue;
				}
			}
			if (!ConfigFile.motds.isEmpty() && ConfigFile.enabled) {
				String randomMotd = ConfigFile.motds.get(new Random().nextInt(ConfigFile.motds.size())).replace("\\u00a7", "\u00a7"); // Convert escaped section signs to real color codes
				SERVER.method_3834(randomMotd);
				SERVER.method_43496(class_2561.method_43470("Set MOTD as: " + randomMotd));
			}
			try {
				Thread.sleep(ConfigFile.changeEveryMillis);
			} catch (Exception e) {
				LOGGER.error(e.toString());
			}
		}
	}
}
