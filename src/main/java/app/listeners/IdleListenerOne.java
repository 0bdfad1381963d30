/*
 * Holds one shared instance of a class that adds no members of its own.
 */
package app.listeners;

public final class IdleListenerOne implements d.a.b.p.a
{
	public static final IdleListenerOne INSTANCE = new IdleListenerOne();
}
