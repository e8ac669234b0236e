package app.base

import helpers.FlowBuilders

/** Base of the repositories that call the REST API: their calls go through [FlowBuilders.flow]. */
abstract class BaseRepository : FlowBuilders()
