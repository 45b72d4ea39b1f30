// LazyLayoutItemAnimation, its members and the packed IntOffset constructor are internal to Compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendalio.reader.data

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.ui.unit.IntOffset

import app.cash.sqldelight.db.SqlPreparedStatement

import com.zendalio.reader.data.database.models.Track
import com.zendalio.reader.data.track.kitsu.KitsuApiAddLibMangaLambda1

import java.io.Serializable

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * One class serving three unrelated roles selected by classId. With classId 0 it binds SQL
 * parameters, with 1 it updates a lazy-layout item's placement, and with any other value it fills
 * a JSON object. field1's real type depends on the role: a string list, a LazyLayoutItemAnimation
 * or a Track.
 */
class ChaptersQueriesLambda5 : Function1<Any?, Unit> {
   val classId: Int
   val field0: Long
   val field1: Any?

   constructor(field0: Long, field1: Serializable?, classId: Int) {
      this.classId = classId
      this.field0 = field0
      this.field1 = field1
   }

   constructor(animation: LazyLayoutItemAnimation?, field0: Long) {
      this.classId = 1
      this.field1 = animation
      this.field0 = field0
   }

   override operator fun invoke(value: Any?) {
      when (this.classId) {
         // Each cast throws ClassCastException if the argument does not match the role fixed by
         // classId.
         0 -> invoke0(value as SqlPreparedStatement)
         1 -> invoke1(value as Animatable<*, *>)
         else -> invoke2(value as JsonObjectBuilder)
      }
   }

   private fun invoke0(statement: SqlPreparedStatement) {
      statement.bindLong(0, this.field0)
      // field1 must be an ArrayList here. Its items bind after field0, so a two-item list binds to
      // indexes 1 and 2.
      val values = this.field1 as ArrayList<*>
      var index = 1
      for (item in values) {
         statement.bindString(index, item as String?)
         index++
      }
   }

   // field0 holds a packed IntOffset
   private fun invoke1(animatable: Animatable<*, *>) {
      val animation = this.field1 as LazyLayoutItemAnimation
      // The delta is the current animated offset minus the stored one. For example, a value of
      // (30, 10) with a stored (20, 0) gives (10, 10).
      animation.placementDelta = (animatable.value as IntOffset) - IntOffset(this.field0)
      // The callback runs after the delta is set, so it sees the new value.
      animation.onLayerPropertyChanged.invoke()
   }

   private fun invoke2(builder: JsonObjectBuilder) {
      val track = this.field1 as Track
      builder.putJsonObject("series", KitsuApiAddLibMangaLambda1(track, 9))
      // field0 is written as the list_id number next to the series object.
      builder.put("list_id", this.field0)
   }
}
