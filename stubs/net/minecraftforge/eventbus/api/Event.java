// Stand-in for Forge 47's class, not Forge: the base of events.
package net.minecraftforge.eventbus.api;

public class Event {
}
