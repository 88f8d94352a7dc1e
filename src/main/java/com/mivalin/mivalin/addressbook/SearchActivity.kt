/*
 * Screen where the user types a query that SearchModel runs, with the matching users listed in a
 * RecyclerView and an empty-state layout shown when nothing comes back. The keyboard action and
 * the bound search event both call searchModel.search(), and results arrive through the observed
 * searchResult LiveData. The current user name is fetched off the main thread to draw a watermark
 * behind the results.
 */
package com.mivalin.mivalin.addressbook

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.draterex.draterex.utils.Space
import com.draterex.draterex.utils.SpacesLinearLayoutItemDecoration
import com.talvotec.libbase.base.BaseActivity
import com.mivalin.mivalin.R
import com.mivalin.mivalin.constants.Constant
import com.mivalin.mivalin.databinding.ActivitySearchBinding
import com.mivalin.mivalin.databindingevent.SearchEvent
import com.mivalin.mivalin.util.WaterMarkBg
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class SearchActivity : BaseActivity(){
    override fun inflaterDataBinding(inflater: LayoutInflater, container: ViewGroup, isAttach: Boolean): ViewDataBinding {
        return DataBindingUtil.inflate(inflater,R.layout.activity_search,container,false)

    }
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setHeadTitle(R.string.search)
        // Scoped to this activity, so the same SearchModel instance is returned across
        // configuration changes.
        val searchModel: SearchModel = ViewModelProviders.of(this, SearchModel.Factory(application, this)).get(SearchModel::class.java)
        val binding: ActivitySearchBinding = getDataBinding() as ActivitySearchBinding
        binding.viewModel = searchModel
        val searchResultRecycler=binding.searchResultRecycler
        searchResultRecycler.layoutManager = LinearLayoutManager(this)
        // Uses the dp_1 dimension as spacing below each result row.
        val margin = resources.getDimensionPixelSize(R.dimen.dp_1)
        val itemDecoration = SpacesLinearLayoutItemDecoration(margin)
        itemDecoration.setOrientation(Space.BOTTOM)
        binding.searchResultRecycler.addItemDecoration(itemDecoration)
        val searchResultAdapter= SearchResultAdapter(this);
        searchResultRecycler.adapter = searchResultAdapter
        // Registers the model so it receives this activity's lifecycle events.
        lifecycle.addObserver(searchModel)
        // Because && binds tighter than ||, this searches on IME_ACTION_SEND or on any non-null
        // Enter key event; returning false lets the default editor handling still run.
        binding.editSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || event != null
                    && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                searchModel.search()
            }
            false
        })
        binding.searchEvent=object :SearchEvent{
            override fun onSearch() {
                searchModel.search()
            }
        }
        setNoneContent(R.string.none_search_address)
        searchModel.searchResult.observe(this, Observer{
            // A null list and an empty list both clear the adapter and show the empty-state text
            // set above.
            if(it==null||it.isEmpty()){
                showNoneLayout()
                searchResultAdapter.setSearchResult(null)
            }else{
                hideNoneLayout()
                searchResultAdapter.setSearchResult(it)
            }
        })
        // The lookup runs on the io scheduler and its result is applied on the main thread. The
        // text is the name, two spaces, then the time formatted once here. Nothing is drawn if the
        // name is null or the call fails.
        searchModel.getUserName().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if(it!=null){
                val texts=ArrayList<String>()
                texts.add(it+"  "+Constant.dateFormat.format(Date()))
                val background= WaterMarkBg(this,texts,Constant.WATER_ANGLE,Constant.WATER_SIZE)
                binding.searchResultWater.setBackgroundDrawable(background)
            }

        },{

        })
    }

}
