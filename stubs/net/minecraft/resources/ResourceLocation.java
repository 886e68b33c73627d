// Stand-in for the game's API.
package net.minecraft.resources;

/**
 * There is no check on characters here; the game rejects invalid namespaces and paths.
 */
public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String path) { this("minecraft", path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
