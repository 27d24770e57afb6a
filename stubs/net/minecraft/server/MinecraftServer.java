// Stand-in for Minecraft and Fabric.
package net.minecraft.server;

import java.util.Scanner;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2170;
import pot.potionofharming.RngMotd;

public class MinecraftServer extends class_2170 {
	public String motd;

	/**
	 * Unlike a real server, construction here runs mod setup, command registration and
	 * server-started listeners immediately.
	 */
	public MinecraftServer() {
		new RngMotd().onInitialize();
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(this, null, null));
		ServerLifecycleEvents.SERVER_STARTED.forEach(listener -> listener.accept(this));
	}

	public void method_3834(String motd) {
		this.motd = motd;
	}

	public void method_43496(String text) {
		System.out.println(text);
	}

	public static void main(String[] args) {
		var server = new MinecraftServer();
		new Scanner(System.in).forEachRemaining(command -> server.execute(command, 4));
	}
}
