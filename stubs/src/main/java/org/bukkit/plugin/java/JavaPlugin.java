// stand-in for the Bukkit server API
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private File configFile;

    // called by the server: config.yml lies in plugins/<name>/
    public void init(Server server, PluginDescriptionFile description) throws IOException {
        this.server = server;
        configFile = new File("plugins/" + description.getName(), "config.yml");
        if (configFile.exists())
            config.load(configFile);
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(configFile);
        } catch (IOException exception) {
            // Bukkit logs a failed save instead of throwing, but this stub throws it unchecked.
            throw new UncheckedIOException(exception);
        }
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
