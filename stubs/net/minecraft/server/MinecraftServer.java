// Stand-in for the game server: loads the mod as Forge would, posts events, runs a world.
package net.minecraft.server;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftServer {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    public MinecraftServer() throws Exception {
        Path toml = Path.of(getClass().getResource("/META-INF/mods.toml").toURI());
        // Takes the first modId value by splitting the text, not by parsing TOML as Forge does.
        String modId = Files.readString(toml).split("modId=\"")[1].split("\"")[0];
        Path root = toml.getParent().getParent();
        Object mod = null;
        for (Path file : Files.walk(root).filter(p -> p.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            Mod declared = type.getAnnotation(Mod.class);
            if (declared != null && declared.value().equals(modId)) {
                mod = type.getDeclaredConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            boolean subscribes = subscriber != null && subscriber.modid().equals(modId);
            for (Method method : type.getDeclaredMethods()) {
                if (subscribes && method.isAnnotationPresent(SubscribeEvent.class)) {
                    handlers.add(method);
                }
            }
        }
        if (mod == null) {
            throw new IllegalStateException(modId);
        }
    }

    public MinecraftServer m_6846_() {
        return this;
    }

    public List<ServerPlayer> m_11314_() {
        return players;
    }

    public void post(Object event) throws Exception {
        for (Method handler : handlers) {
            // Runs each matching handler in class-scan order, without Forge's priorities or its
            // skipping of canceled events.
            if (handler.getParameterTypes()[0].isInstance(event)) {
                handler.invoke(null, event);
            }
        }
    }

    /**
     * Applies the fixed spawn (0, 64, 0) unless a handler set canceled.
     */
    public void createSpawn(ServerLevel level) throws Exception {
        var event = new LevelEvent.CreateSpawnPosition(level);
        post(event);
        if (!event.canceled) {
            level.m_8733_(new BlockPos(0, 64, 0), 0);
        }
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        for (String arg : args) {
            String[] xyz = arg.split(",");
            server.players.add(new ServerPlayer(level, Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]), 0, 0));
        }
        server.createSpawn(level);
        for (ServerPlayer player : server.players) {
            server.post(new PlayerEvent.PlayerRespawnEvent(player));
            System.out.println("Player at " + player.x + ", " + player.y + ", " + player.z);
        }
        System.out.println("Spawn " + level.spawn + ", stone at " + level.blocks.keySet());
    }
}
