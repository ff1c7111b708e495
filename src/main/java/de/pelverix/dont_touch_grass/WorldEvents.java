/*
 * Handles two Forge events, spawn-position creation and player respawn, by writing one block state
 * into a 3x3 grid offset by -1 on the middle axis from a chosen position, then passing that
 * position on. Both handlers act only on server-side objects and share no state.
 */
package de.pelverix.dont_touch_grass;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "dont_touch_grass")
public class WorldEvents {
    private static final BlockPos PLATFORM_CENTER = new BlockPos(0, 100, 0);

    @SubscribeEvent
    public static void onWorldLoad(LevelEvent.CreateSpawnPosition event) {
        if (event.getLevel() instanceof ServerLevel level) {
            // Fallback kept when the player list below is empty.
            BlockPos spawn = new BlockPos(0, 100, 0);

            // Only the first entry is read, because the break ends the loop after one player.
            for (ServerPlayer player : level.m_7654_().m_6846_().m_11314_()) {
                spawn = player.m_20183_().m_6630_(1);
                break;
            }

            // Create 3x3 platform centered on spawn point
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos pos = spawn.m_7918_(x, -1, z);
                    level.m_46597_(pos, Blocks.f_50069_.m_49966_());
                }
            }

            // Receives the same position the grid was built around, with 0.0f.
            level.m_8733_(spawn, 0.0f);
        }
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ServerLevel level = player.m_284548_();
            BlockPos spawn = player.m_20183_();

            // Same nine offsets as onWorldLoad, around the respawning player's position.
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos pos = spawn.m_7918_(x, -1, z);
                    level.m_46597_(pos, Blocks.f_50069_.m_49966_());
                }
            }

            // Adds 0.5 to the first and third coordinates (x 3 becomes 3.5) and keeps the player's
            // own m_146908_ and m_146909_ values.
            player.m_8999_(level, spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
        }
    }
}
