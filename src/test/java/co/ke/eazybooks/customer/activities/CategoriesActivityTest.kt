package co.ke.eazybooks.customer.activities

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import co.ke.eazybooks.customer.Host
import co.ke.eazybooks.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A school's grades, opened as the schools screen opens them; a grade opens that grade's lists.
 */
@RunWith(RobolectricTestRunner::class)
class CategoriesActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    @Test
    fun listsTheSchoolsGradesAndAGradeOpensItsLists() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoriesActivity::class.java)
            .putExtra("schoolId", 2)
            .putExtra("schoolName", "Riverside Academy")
            .putExtra("categoryName", "")
            .putExtra("logoUrl", null as String?)
            .putExtra("locationId", 1)
        val grades = Robolectric.buildActivity(CategoriesActivity::class.java, intent).setup().get()
        assertTrue(Host.runUntil { grades.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 3 })
        assertEquals("Riverside Academy", grades.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(Host.runUntil { Host.texts(grades).containsAll(listOf("Grade 1", "Grade 2", "Grade 3")) })

        assertTrue(Host.tap(grades, "Grade 3"))
        val lists = Host.next(grades)!!
        assertTrue(lists is ProductsActivity)
        assertEquals(3, lists.intent.getIntExtra("categoryId", 0))
        assertTrue(Host.runUntil { Host.texts(lists).contains("Mathematics Activities 3 (Grade 3)") })
    }
}
