// Stand-in: Minecraft's integrated server.
package net.minecraft;

import java.util.*;

public class class_1132 {
	public class_3324 players = new class_3324();
	public Queue<Runnable> tasks = new ArrayDeque<>();
	public class_3324 method_3760() { return players; }
	/**
	 * Queued only; Minecraft's server loop runs them.
	 */
	public void execute(Runnable task) { tasks.add(task); }
}
