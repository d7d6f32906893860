/*
 * Shows pictures in a RecyclerView in one of two modes. In add mode (mStatus 1), the constructor
 * appends a placeholder entry that binds as a camera icon with no delete button. Other entries are
 * either remote images, loaded rounded through GlideUtil, or locally picked images set by URI.
 * Taps on a row or on its delete icon are passed by position to two callbacks, which the caller
 * must assign before any tap.
 */
package com.zensatia.supplier.adapter.setting

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zensatia.supplier.R
import com.zensatia.supplier.databinding.AdapterInfoPicBinding
import com.zensatia.supplier.utils.glide.GlideUtil
import com.luck.picture.lib.entity.LocalMedia

class PictureAdapter(
     val context: Context,
     var pics: MutableList<LocalMedia>,
     val mStatus: Int//1新增图片，2查看图片
) : RecyclerView.Adapter<PictureAdapter.MyHolder>() {
    /**
     * Both callbacks are lateinit, so a tap before the caller assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemChildClick: (Int) -> Unit
    lateinit var onItemChildClickDelete: (Int) -> Unit

    inner class MyHolder(var viewBinding: AdapterInfoPicBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {}


    /**
     * The placeholder is added to the list object the caller passed in, so in add mode that list,
     * and getItemCount, is one larger than the real picture count. Its path "default" is the
     * marker that onBindViewHolder checks.
     */
    init {
        if (mStatus == 1) {
            val bean = LocalMedia()
            bean.path = "default"
            pics.add(bean)

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = AdapterInfoPicBinding.inflate(LayoutInflater.from(context), parent, false)

        return MyHolder(binding)
    }

    override fun getItemCount(): Int {
        return pics.size

    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {

        val bean = pics[position]

        if (bean.path == "default") {
            Glide.with(this.context).load(R.mipmap.icon_camera).into(holder.viewBinding.itemIvInfopic)
            holder.viewBinding.itemIvInfoDelete.visibility = View.INVISIBLE

        } else {
            // Entries marked with the path "imagepath" take their load address from androidQToPath
            // instead of path.
            if (bean.path == "imagepath") {
                //网络图片
                GlideUtil.ShowRoundImage(this.context,bean.androidQToPath ,holder.viewBinding.itemIvInfopic, 10)

            } else {
                //本地选择的图片
                var uri=if (!TextUtils.isEmpty(bean.androidQToPath)) {
                    Uri.parse(bean.androidQToPath)
                }else{
                    Uri.parse(bean.path)
                }
                holder.viewBinding.itemIvInfopic.setImageURI(uri)
            }

            // The delete icon appears only in add mode. In view mode it is GONE, so it also takes
            // up no layout space.
            if (mStatus == 1) {
                holder.viewBinding.itemIvInfoDelete.visibility = View.VISIBLE
            } else {
                holder.viewBinding.itemIvInfoDelete.visibility = View.GONE
            }


        }

        // The listeners are reattached on every bind and pass the position given to that bind, not
        // a later one.
        holder.viewBinding.itemIvInfoDelete.setOnClickListener {
            onItemChildClickDelete(position)
        }
        holder.itemView.setOnClickListener {
            onItemChildClick(position)
        }
    }
}
