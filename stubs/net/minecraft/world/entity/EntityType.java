// Stand-in for the game's API.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(null, null);
    static {
        PLAYER.attributeSupplier = new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22265_();
    }

    private final EntityFactory<T> factory;
    private final BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
    public AttributeSupplier attributeSupplier;
    public EntityRendererProvider<?> rendererProvider;

    private EntityType(EntityFactory<T> factory, BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
        this.factory = factory;
        this.clientFactory = clientFactory;
    }

    public T create(Level level) { return factory.create(this, level); }

    /**
     * Unlike the game, where clients learn of the entity from a spawn packet, this stub builds the
     * client copy at once with the custom client factory, sharing the server entity's id and
     * position.
     */
    public T spawn(ServerLevel level, double x, double y, double z) {
        T entity = create(level);
        entity.setPos(x, y, z);
        level.entities.add(entity);
        Level clientLevel = Minecraft.getInstance().level;
        T copy = clientFactory.apply(new PlayMessages.SpawnEntity(), clientLevel);
        copy.id = entity.id;
        copy.setPos(x, y, z);
        clientLevel.entities.add(copy);
        return entity;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { return this; }

        public Builder<T> setTrackingRange(int range) { return this; }

        public Builder<T> setUpdateInterval(int interval) { return this; }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        /**
         * Ignores the size; the game's builder uses it for the hitbox.
         */
        public Builder<T> m_20699_(float width, float height) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, clientFactory); }
    }
}
