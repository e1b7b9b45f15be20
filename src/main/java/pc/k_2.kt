// Invented name for osmdroid's MapView (the map the map screen redraws with invalidate()).
package pc

typealias k_2 = org.osmdroid.views.MapView
