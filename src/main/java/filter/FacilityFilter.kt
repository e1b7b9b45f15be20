package filter

import search.SearchModel

/** The filters of a facility list: the same thing as a search's model. */
typealias FacilityFilter = SearchModel
