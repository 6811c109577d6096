// Game server stand-in (stubs/): runs the plug-in on lines typed on standard input (README.md).
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleServer implements ConsoleCommandSender, PluginManager {

	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, CommandSender> senders = new HashMap<>(Map.of("CONSOLE", this));
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer();
		Bukkit.setServer(server, server);
		PluginDescriptionFile description = new PluginDescriptionFile(
				ConsoleServer.class.getResourceAsStream("/plugin.yml"));
		server.plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		server.plugin.setEnabled(true);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			try {
				if (!line.isEmpty()) {
					server.play((line.startsWith("/") ? "CONSOLE " + line : line).split(" +"));
				}
			} catch (RuntimeException ex) {
				System.out.println("Cannot play '" + line + "': " + ex);
			}
		}
		server.disablePlugin(server.plugin);
	}

	private void play(String[] words) {
		CommandSender sender = senders.get(words[0]);
		if (words[0].equals("join")) {
			Player player = new ConsolePlayer(words[1], new InetSocketAddress(words[2], 25565));
			senders.put(words[1], player);
			callEvent(new PlayerJoinEvent(player));
			return;
		} else if (sender == null) {
			throw new IllegalArgumentException(words[0] + " has not joined");
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		Player player = (Player) sender;
		Event event = switch (words[1]) {
		case "move" -> new PlayerMoveEvent(player);
		case "chat" -> new AsyncPlayerChatEvent(player);
		case "break" -> new BlockBreakEvent(player);
		case "place" -> new BlockPlaceEvent(player);
		case "damage" -> new EntityDamageEvent(player);
		case "hunger" -> new FoodLevelChangeEvent(player);
		default -> throw new IllegalArgumentException("unknown action " + words[1]);
		};
		callEvent(event);
		System.out.println(player.getName() + " " + words[1] + ": " + (event.isCancelled() ? "cancelled" : "done"));
	}

	/**
	 * The owner is ignored; Bukkit refuses to register listeners for a plugin that is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin owner) {
		listeners.add(listener);
	}

	/**
	 * Clears every listener, where Bukkit removes only the given plugin's.
	 */
	public void disablePlugin(Plugin owner) {
		listeners.clear();
		((JavaPlugin) owner).setEnabled(false);
	}

	/**
	 * Handlers run in registration order without priorities, and a handler's exception is rethrown
	 * wrapped, where Bukkit logs it and continues.
	 */
	public void callEvent(Event event) {
		try {
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				}
			}
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public String getName() {
		return "CONSOLE";
	}

	public boolean hasPermission(String name) {
		return true;
	}

	private static class ConsolePlayer implements Player {

		private final String name;
		private final InetSocketAddress address;

		ConsolePlayer(String name, InetSocketAddress address) {
			this.name = name;
			this.address = address;
		}

		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
		}

		public String getName() {
			return name;
		}

		/**
		 * Players here hold no permission at all, whatever a Bukkit server's ops or permission
		 * settings would grant.
		 */
		public boolean hasPermission(String permission) {
			return false;
		}

		public InetSocketAddress getAddress() {
			return address;
		}
	}
}
