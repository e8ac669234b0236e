/*
 * Holds the feedback_types list, whose JSON key matches the property name because no serialized
 * name is given.
 */
package com.welmeLor.data.model.responses.contact_us

data class FeedBackResponse(var feedback_types: List<FeedBack>?)
