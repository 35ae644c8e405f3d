// Stand-in for Forge 47's interface, not Forge: an event bus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class: its static @SubscribeEvent methods; an object: its instance ones. */
	void register(Object target);

	/** Hands the event to each listener whose parameter type takes it, in the order they were registered. */
	void post(Event event);
}
