package com.jaltavel.elderwands;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in host as its console does, with the plugins folder in a temporary directory. */
abstract class HostTest {

    @TempDir
    File plugins;
    Server server;
    Player player;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;

    @BeforeEach
    void start() throws Exception {
        System.setOut(new PrintStream(out, true));
        server = Server.start(plugins);
        player = server.getPlayer();
        player.setSneaking(true);
    }

    @AfterEach
    void restoreOut() {
        System.setOut(stdout);
    }

    /** Restarts the host with the bundled config.yml changed from one text to another. */
    void startWithConfig(String from, String to) throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            String config = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replace(from, to);
            Files.write(new File(plugins, "ElderWands/config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
        }
        start();
    }

    /** What was printed since the last call. */
    String said() {
        String s = out.toString();
        out.reset();
        return s;
    }

    void command(String line) {
        server.dispatchCommand(player, line);
    }

    /** Gives the wand with this id into the first empty slot, and drops what was printed. */
    void hold(String id) {
        command("givewand " + id);
        said();
    }

    /** Right-clicks the block at x y z with the held item, as the console's click line does. */
    void click(int x, int y, int z) {
        server.run("click " + x + " " + y + " " + z);
    }

    String lore() {
        return ChatColor.stripColor(player.getItemInHand().getItemMeta().getLore().get(0));
    }
}
