/*
 * Stand-in for the Bukkit server, the host that loads the plugin; not the real server. start reads
 * plugin.yml from the classpath, creates the main class it names with <plugins>/<name> as its data
 * folder and enables it; the server keeps the commands, listeners and recipes, and one player in a
 * small world. main runs a console on standard input (its lines are in the README) and disables the
 * plugin on "stop" or at the end of input.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private static final CommandSender CONSOLE = message -> System.out.println("[Console] " + ChatColor.stripColor(message));

    private final PluginManager pluginManager = new PluginManager();
    private final List<Recipe> recipes = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final World world = new World();
    private final Player player = new Player(new Location(world, 0, 64, 0));
    private JavaPlugin plugin;

    public static Server start(File pluginsFolder) throws IOException, ReflectiveOperationException {
        Server server = new Server();
        Bukkit.setServer(server);
        Map<?, ?> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
        }
        server.plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        server.plugin.init(new File(pluginsFolder, (String) description.get("name")));
        server.plugin.onEnable();
        return server;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean addRecipe(Recipe recipe) {
        return recipes.add(recipe);
    }

    /**
     * Iterates only the recipes added through addRecipe, so MainTest counts exactly the plugin's
     * own. A real Bukkit server's iterator also yields the game's built-in recipes.
     */
    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /**
     * In this stub, getPlayer takes no name and returns the single player, unlike Bukkit's
     * getPlayer, which looks a player up by name.
     */
    public Player getPlayer() {
        return player;
    }

    /**
     * There is likewise one world here, while Bukkit's getWorld takes a name or a UUID.
     */
    public World getWorld() {
        return world;
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** The player crafts a 3x3 grid (null for an empty slot): on a matching recipe CraftItemEvent fires and, unless a listener cancels it, the result goes into the inventory. */
    public ItemStack craft(Material[] grid) {
        for (Recipe recipe : recipes) {
            if (recipe instanceof ShapedRecipe && matches((ShapedRecipe) recipe, grid)) {
                ItemStack result = recipe.getResult();
                CraftItemEvent event = new CraftItemEvent(result, player);
                pluginManager.callEvent(event);
                if (event.isCancelled()) {
                    return null;
                }
                player.getInventory().addItem(result);
                return result;
            }
        }
        return null;
    }

    private static boolean matches(ShapedRecipe recipe, Material[] grid) {
        String[] shape = recipe.getShape();
        Map<Character, Material> ingredients = recipe.getIngredientMap();
        for (int i = 0; i < 9; i++) {
            // The shape is matched at fixed positions from the top-left and never mirrored, and
            // positions beyond the shape need empty slots. The game also accepts a smaller shape
            // placed anywhere in the grid or mirrored.
            String row = i / 3 < shape.length ? shape[i / 3] : "";
            char key = i % 3 < row.length() ? row.charAt(i % 3) : ' ';
            if (ingredients.get(key) != grid[i]) {
                return false;
            }
        }
        return true;
    }

    /** Runs one console line. */
    public void run(String line) {
        String[] w = line.trim().split(" +");
        PlayerInventory inventory = player.getInventory();
        switch (w[0]) {
            case "":
                break;
            case "op":
            case "deop":
                player.setOp(w[0].equals("op"));
                System.out.println("Operator: " + w[0].equals("op"));
                break;
            case "give":
                inventory.addItem(new ItemStack(Material.valueOf(w[1].toUpperCase()), w.length > 2 ? Integer.parseInt(w[2]) : 1));
                break;
            case "hold":
                inventory.setHeldItemSlot(Integer.parseInt(w[1]));
                System.out.println("Holding " + inventory.getItemInHand());
                break;
            case "inv":
                ItemStack[] contents = inventory.getContents();
                for (int i = 0; i < contents.length; i++) {
                    if (contents[i] != null) {
                        System.out.println((i == inventory.getHeldItemSlot() ? "*" : " ") + i + ": " + contents[i]);
                    }
                }
                break;
            case "fill":
                int[] c = new int[6];
                for (int i = 0; i < 6; i++) {
                    c[i] = Integer.parseInt(w[i + 1]);
                }
                Material type = Material.valueOf(w[7].toUpperCase());
                for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++) {
                    for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++) {
                        for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++) {
                            world.setType(x, y, z, type);
                        }
                    }
                }
                break;
            case "sneak":
                player.setSneaking(!player.isSneaking());
                System.out.println("Sneaking: " + player.isSneaking());
                break;
            case "click":
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, player.getItemInHand(),
                        world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]))));
                break;
            case "craft":
                Material[] grid = new Material[9];
                for (int i = 0; i < 9; i++) {
                    grid[i] = w[i + 1].equals("-") ? null : Material.valueOf(w[i + 1].toUpperCase());
                }
                ItemStack result = craft(grid);
                System.out.println(result == null ? "No recipe matches" : "Crafted " + result);
                break;
            case "burn":
                player.setFireTicks(Integer.parseInt(w[1]));
                break;
            case "status":
                System.out.println("Sneaking: " + player.isSneaking() + ", allow flight: " + player.getAllowFlight() + ", flying: "
                        + player.isFlying() + ", fire ticks: " + player.getFireTicks() + ", effects: " + player.getActivePotionEffects());
                break;
            default:
                dispatchCommand(line.startsWith("/") ? player : CONSOLE, line.trim().replaceFirst("^/", ""));
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
        Server server = start(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }
}
