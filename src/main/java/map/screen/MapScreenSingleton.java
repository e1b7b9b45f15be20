/*
 * One shared MapAction value with no state of its own.
 */
package map.screen;

public final class MapScreenSingleton extends MapAction {
  
  public static final MapScreenSingleton INSTANCE = new MapScreenSingleton();
}
