package de.pelverix.dont_touch_grass.events;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge registers this class by itself, so each handler must stay static, and the modid has to
 * match the mod's declared id.
 */
@Mod.EventBusSubscriber(modid = "dont_touch_grass")
public class WorldEvents {
    private static final BlockPos PLATFORM_CENTER = new BlockPos(0, 100, 0);

    @SubscribeEvent
    public static void onWorldLoad(LevelEvent.CreateSpawnPosition event) {
        // Only server levels get a platform. Any other level is skipped.
        if (event.getLevel() instanceof ServerLevel) {
            ServerLevel world = (ServerLevel) event.getLevel();

            // Get the spawn position for the new player
            BlockPos spawnPos = new BlockPos(0, 100, 0); // Default position

            // Use the position of the first online player, if any
            for (ServerPlayer player : world.m_7654_().m_6846_().m_11314_()) {
                spawnPos = player.m_20183_().m_6630_(1);
                break; // Only the first player is used
            }

            // Create 3x3 platform below the spawn position
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    // The platform is one layer below spawnPos and nine blocks wide: for spawnPos
                    // (0, 100, 0) it covers (-1, 99, -1) to (1, 99, 1).
                    BlockPos platformPos = spawnPos.m_7918_(x, -1, z);
                    world.m_46597_(platformPos, Blocks.f_50069_.m_49966_());
                }
            }

            // Set the world spawn point
            world.m_8733_(spawnPos, 0.0F);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            ServerLevel world = player.m_284548_();
            // The player is later moved to this same position, so they land on the platform built
            // around it.
            BlockPos spawnPos = player.m_20183_();

            // Create 3x3 platform below spawn position
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos platformPos = spawnPos.m_7918_(x, -1, z);
                    world.m_46597_(platformPos, Blocks.f_50069_.m_49966_());
                }
            }

            // Move the player to the center of the block above the platform
            player.m_8999_(world, spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
        }
    }
}
