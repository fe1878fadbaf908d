/*
 * Key provider for lazy list items that returns the item's index unchanged as its key.
 */
package com.norsatia.sessions.ui

object EventItemKey : (Int) -> Any{

    override fun invoke(index: Int): Any {
        return index
    }

}
