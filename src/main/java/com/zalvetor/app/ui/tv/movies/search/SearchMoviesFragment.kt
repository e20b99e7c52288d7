/*
 * A movie search screen for TV, driven by an on-screen keyboard of letter, digit, space and delete
 * buttons. Each key press changes the searchText string, copies it into the edSearch field and
 * passes it to doSearch, which shows the progress bar and sets the view model's searchText.
 * Results come back through vodLiveData, observed in onViewCreated, and fill the adapter. The
 * first query comes from the "searchText" fragment argument, which is read only after the observer
 * and the key listeners are in place. Tapping a result opens the details screen, and a long press
 * toggles its favorite state.
 */
package com.zalveTor.app.ui.tv.movies.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.google.android.exoplayer2.util.Log
import com.zalveTor.app.R
import com.zalveTor.app.data.model.movie.MoviesModel
import com.zalveTor.app.databinding.SearchFragmentBinding
import com.zalveTor.app.ui.MainActivity
import com.zalveTor.app.ui.tv.movies.MoviesAdapter
import com.zalveTor.app.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchMoviesFragment : Fragment(),View.OnClickListener {


    /**
     * Scoped to this fragment by viewModels(), so the same instance lasts across view re-creation
     * while the fragment lives.
     */
    private val viewModel : SearchMoviesViewModel by viewModels()
    /**
     * Assigned in onCreateView; touching it before then throws because it is lateinit.
     */
    lateinit var binding : SearchFragmentBinding
    /**
     * Built when the fragment object is constructed. The listeners call requireActivity() only
     * when an item is pressed, by which time the fragment is attached.
     */
    private val adapterMovies: MoviesAdapter  = MoviesAdapter().apply {


        setOnItemChildClickListener{ adapter, view, position ->
            var movieData = adapter.data[position] as MoviesModel
            var b = Bundle()
            // streamId is nullable, so a movie without one puts a null "movieId" into the bundle.
            b.putString("movieId",movieData.streamId?.toString())
            b.putString("movieName",movieData.name)
            // Looks up the nav host in the activity rather than this fragment, then passes the id
            // and name bundle to the details destination.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    R.id.moviesDetailsFragment,
                    b
                )
        }
        setOnItemChildLongClickListener { adapter, view, position ->

            var movie = adapter.data[position] as MoviesModel

            // A favorite value of 1 counts as already favorited and is removed; every other value,
            // including null, is added. The toast shows before the view model call.
            if (movie.favorite  == 1){
                toast(requireActivity(), requireActivity().resources.getString(R.string.remove_from_favourites))
                viewModel.removeMovieFromFavorites(movie)
            }
            else{
                toast(requireActivity(), requireActivity().resources.getString(R.string.add_to_favourites))

                viewModel.addMovieToFavorites(movie)
            }


            // Rebinds only the pressed row instead of refreshing the whole list.
            adapter.notifyItemChanged(position)

            // Returning true marks the long press as handled.
            return@setOnItemChildLongClickListener true
        }


    }

    /**
     * The running query that every key press edits. It starts empty and is replaced by
     * getRemoteText with the edit field's text.
     */
    private var searchText: String? = ""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so results stop arriving once the view is destroyed. It is
        // registered before the first search is started.
        viewModel.vodLiveData.observe(viewLifecycleOwner){
            onMoviesResponse(it)
        }

        setUpFocus()
        setKeyboardListener()
        getRemoteText()

    }

    private fun getRemoteText() {
        // This local shadows the field. The field is set from the edit text on the next lines, so
        // the field and the field view start with the same text.
        var searchText = arguments?.getString("searchText")
        binding.edSearch.setText(searchText.toString())
        this.searchText = binding.edSearch.text.toString()
        // Starts the first search straight away with the passed-in text.
        doSearch(this.searchText)

    }

    /**
     * The progress bar hides on every response. An empty list clears the previous results, and
     * the adapter is attached only once a non-empty list arrives.
     */
    private fun onMoviesResponse(vodList: List<MoviesModel>) {
        binding.progress.visibility = View.GONE


        adapterMovies.replaceData(vodList)
        adapterMovies.notifyDataSetChanged()
        if (vodList.isNotEmpty()) {
            binding.searchRv.adapter = adapterMovies

        }
    }


    /**
     * Runs on the main dispatcher because it touches views. The progress bar is shown only for
     * non-empty text, but every value, including an empty one, is still sent to the view model.
     */
    private fun doSearch(text: String?) {

        CoroutineScope(Dispatchers.Main).launch {
            if (!text.isNullOrEmpty()) {

                // Shown only if it is not already visible; onMoviesResponse hides it again when
                // results arrive.
                if (binding.progress.visibility != View.VISIBLE){
                    binding.progress.visibility = View.VISIBLE
                }

            }
            viewModel.searchText.value = text.toString()
        }


    }

    private fun setUpFocus() {
        // Puts D-pad focus on the first key so the keyboard is usable without touch.
        binding.btnA.requestFocus()
    }

    private fun setKeyboardListener() {
        // Every key routes to this fragment's onClick, which tells them apart by view id.
        binding.btnSpace.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)



        binding.btnA.setOnClickListener(this)
        binding.btnB.setOnClickListener(this)
        binding.btnC.setOnClickListener(this)
        binding.btnD.setOnClickListener(this)
        binding.btnE.setOnClickListener(this)
        binding.btnF.setOnClickListener(this)
        binding.btnJ.setOnClickListener(this)
        binding.btnH.setOnClickListener(this)
        binding.btnI.setOnClickListener(this)
        binding.btnG.setOnClickListener(this)
        binding.btnK.setOnClickListener(this)
        binding.btnL.setOnClickListener(this)
        binding.btnM.setOnClickListener(this)
        binding.btnN.setOnClickListener(this)
        binding.btnO.setOnClickListener(this)
        binding.btnP.setOnClickListener(this)
        binding.btnQ.setOnClickListener(this)
        binding.btnR.setOnClickListener(this)
        binding.btnS.setOnClickListener(this)
        binding.btnT.setOnClickListener(this)
        binding.btnU.setOnClickListener(this)
        binding.btnV.setOnClickListener(this)
        binding.btnW.setOnClickListener(this)
        binding.btnX.setOnClickListener(this)
        binding.btnY.setOnClickListener(this)
        binding.btnZ.setOnClickListener(this)

        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
        binding.btn3.setOnClickListener(this)
        binding.btn4.setOnClickListener(this)
        binding.btn5.setOnClickListener(this)
        binding.btn6.setOnClickListener(this)
        binding.btn7.setOnClickListener(this)
        binding.btn8.setOnClickListener(this)
        binding.btn9.setOnClickListener(this)
        binding.btn0.setOnClickListener(this)


    }


    /**
     * Letter and digit keys append their own label text, so the layout's labels decide what is
     * typed. For example, with searchText "AB", pressing btnC labelled "C" gives "ABC". The edit
     * field then shows "ABC" and doSearch("ABC") runs. An id not listed leaves the text unchanged
     * but still re-sets the field and searches again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnA -> {
                searchText += binding.btnA.text
            }
            R.id.btnB -> {
                searchText += binding.btnB.text
            }
            R.id.btnC -> {
                searchText += binding.btnC.text
            }
            R.id.btnD -> {
                searchText += binding.btnD.text
            }
            R.id.btnE -> {
                searchText += binding.btnE.text
            }
            R.id.btnF -> {
                searchText += binding.btnF.text
            }
            R.id.btnG -> {
                searchText += binding.btnG.text
            }
            R.id.btnH -> {
                searchText += binding.btnH.text
            }
            R.id.btnI -> {
                searchText += binding.btnI.text
            }
            R.id.btnJ -> {
                searchText += binding.btnJ.text
            }
            R.id.btnK -> {
                searchText += binding.btnK.text
            }
            R.id.btnL -> {
                searchText += binding.btnL.text
            }
            R.id.btnM -> {
                searchText += binding.btnM.text
            }
            R.id.btnN -> {
                searchText += binding.btnN.text
            }
            R.id.btnO -> {
                searchText += binding.btnO.text
            }
            R.id.btnP -> {
                searchText += binding.btnP.text
            }
            R.id.btnQ -> {
                searchText += binding.btnQ.text
            }
            R.id.btnR -> {
                searchText += binding.btnR.text
            }
            R.id.btnS -> {
                searchText += binding.btnS.text
            }
            R.id.btnT -> {
                searchText += binding.btnT.text
            }
            R.id.btnU -> {
                searchText += binding.btnU.text
            }
            R.id.btnV -> {
                searchText += binding.btnV.text
            }
            R.id.btnW -> {
                searchText += binding.btnW.text
            }
            R.id.btnX -> {
                searchText += binding.btnX.text
            }
            R.id.btnY -> {
                searchText += binding.btnY.text
            }
            R.id.btnZ -> {
                searchText += binding.btnZ.text
            }
            R.id.btn1 -> {
                searchText += binding.btn1.text
            }
            R.id.btn2 -> {
                searchText += binding.btn2.text
            }
            R.id.btn3 -> {
                searchText += binding.btn3.text
            }
            R.id.btn4 -> {
                searchText += binding.btn4.text
            }
            R.id.btn5 -> {
                searchText += binding.btn5.text
            }
            R.id.btn6 -> {
                searchText += binding.btn6.text
            }
            R.id.btn7 -> {
                searchText += binding.btn7.text
            }
            R.id.btn8 -> {
                searchText += binding.btn8.text
            }
            R.id.btn9 -> {
                searchText += binding.btn9.text
            }
            R.id.btn0 -> {
                searchText += binding.btn0.text
            }

            // Space appends a literal blank, which is part of the query sent to the view model.
            R.id.btnSpace -> {
                searchText += " "
            }

            // Removes the last character, so "ABC" becomes "AB", while an empty query stays empty
            // and searches again.
            R.id.btnDelete -> {
               searchText =  deleteChar(searchText)
            }
        }
        // The field only mirrors searchText; the string field, not the EditText, is the source of
        // each query.
        binding.edSearch.setText(searchText)
        // Logs every query at error level through ExoPlayer's Log wrapper.
        Log.e("searchText", searchText.toString())
        doSearch(searchText)
    }

    // Leaving the search screen brings the main activity back up.
    override fun onDetach() {
        super.onDetach()
        // Builds a plain intent with no flags from the activity the fragment is leaving; if the
        // fragment is already detached from it, the safe call skips the start.
        val i = Intent(activity, MainActivity::class.java)
        activity?.startActivity(i)
    }

    /**
     * Drops one trailing character, so "MOVIE" becomes "MOVI". A null or empty input is returned
     * as it came, and a one-character string becomes empty.
     */
    fun deleteChar(s : String?) : String?{
        var temp = s
        if (temp != null && temp.isNotEmpty()) {
            temp = temp.substring(0, temp.length - 1)
        }
        return  temp
    }
}
