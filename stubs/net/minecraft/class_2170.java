// Stand-in for Minecraft and Brigadier.
package net.minecraft;

import java.util.HashMap;
import java.util.function.ToIntFunction;

public class class_2170 {
	HashMap<String, ToIntFunction<Context>> commands = new HashMap<>();

	public static Builder method_9247(String literal) {
		return new Builder(literal, null);
	}

	public void register(Builder builder) {
		commands.put(builder.literal(), builder.command());
	}

	public int execute(String input, int level) {
		// Brigadier throws on unknown input, but here it returns 0, matching the whole input as
		// one literal.
		return commands.getOrDefault(input, context -> 0).applyAsInt(new Context(new class_2168(level)));
	}

	public record Builder(String literal, ToIntFunction<Context> command) {
		public Builder executes(ToIntFunction<Context> command) {
			return new Builder(literal, command);
		}
	}

	public record Context(class_2168 getSource) {}

	public record class_2168(int level) {
		public boolean method_9259(int level) {
			return this.level >= level;
		}

		public void method_45068(String text) {
			System.out.println(text);
		}
	}
}
