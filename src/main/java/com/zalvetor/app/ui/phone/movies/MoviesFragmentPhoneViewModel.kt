/*
 * Holds the stored movie categories from the repository and turns them into a list of sections for
 * the phone movies screen. Each section pairs one category with its stored movies. switchMap
 * reruns the build on every categories emission and hands observers the newest list.
 */
package com.zalveTor.app.ui.phone.movies

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalveTor.app.data.model.movie.MoviesCategoriesModel
import com.zalveTor.app.data.storage.local.db.AppDao
import com.zalveTor.app.repository.MoviesRepo

class MoviesFragmentPhoneViewModel(private val repository: MoviesRepo, private val db: AppDao) :
    ViewModel() {

    val listOfSectionsMoviesLiveData: LiveData<List<SectionDataModel>>
    var storedMoviesCategoriesLiveData: LiveData<List<MoviesCategoriesModel>>

    init {
        storedMoviesCategoriesLiveData = repository.storedMoviesCategories
        // Rebuilds one section per category, with its stored movies, whenever the categories change
        listOfSectionsMoviesLiveData = Transformations.switchMap(storedMoviesCategoriesLiveData, {
            val listOfSectionsMoviesLiveData = MutableLiveData<List<SectionDataModel>>()
            val list = ArrayList<SectionDataModel>()
            it.forEach {
                val movies = repository.getStoredMoviesList(it.categoryId)
                // ArrayList(movies) copies the result into the ArrayList type that
                // SectionDataModel requires.
                list.add(SectionDataModel(it, ArrayList(movies)))
            }
            listOfSectionsMoviesLiveData.value = list
            listOfSectionsMoviesLiveData
        })
    }

    var isOpened = false
}
